/*
 * Compares the installed version name with a server version code cached in shared preferences. If
 * the cached one is higher, it shows an animated update dialog that can send the user to the app
 * market page. checkUpdate reads these values on a background thread, then posts either the dialog
 * or an up-to-date toast back to the main thread. isMain suppresses that toast, so a check made
 * with it set only becomes visible when an update exists. showUpdateDialog lists the cached
 * description and gives both buttons a close animation that dismisses the dialog when it ends.
 */
package com.model.user.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.model.common.utils.MarketUtils;
import com.model.network.utils.ActivityUtils;
import com.model.network.utils.DevicesUtils;
import com.model.network.utils.SharedPreferencesUtil;
import com.model.network.utils.ToastUtils;
import com.model.user.R;

/**
 * APP更新检测部分
 */
public class UpdateManager {
    /**
     * Used for package info, the toast, the dialog and animations, so it must be a context that
     * can host a Dialog, such as an Activity.
     */
    private final Context context;
    /**
     * When true, the up-to-date toast is skipped.
     */
    private final boolean isMain;

    public UpdateManager(Context context, boolean isMain) {
        this.context = context;
        this.isMain = isMain;
    }

    public void checkUpdate() {
        // Runs off the main thread. Any exception, such as a version part that does not parse as
        // an integer, is only printed, and the user sees nothing.
        new Thread(() -> {
            try {
                String serverVersionCode = SharedPreferencesUtil.getData(ActivityUtils.getCurrentActivity(), "versionCode", "").toString();
                String versionDesc = SharedPreferencesUtil.getData(ActivityUtils.getCurrentActivity(), "versionDesc", "").toString();
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (isNewVersion(versionName, serverVersionCode)) {
                    Log.d("ActivityName", "checkUpdate: " + versionName + "---" + serverVersionCode);
                    // The Handler is bound to the main looper because this worker thread has none
                    // and the dialog must be built on the UI thread.
                    new Handler(Looper.getMainLooper()).post(() -> showUpdateDialog(versionDesc));
                } else {
                    ActivityUtils.getCurrentActivity().runOnUiThread(() -> {
                        if (!isMain) {
                            ToastUtils.showMessage(context, "当前已经是最新版本了哦~");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Compares dot-separated parts as integers, treating missing parts as zero. For example, "1.2"
     * against "1.2.0" is equal and returns false, "1.9" against "1.10" returns true because 10 >
     * 9, and "2.0" against "1.9.9" returns false at the first part.
     */
    private boolean isNewVersion(String currentVersion, String latestVersion) {
        String[] currentVersionParts = currentVersion.split("\\.");
        String[] latestVersionParts = latestVersion.split("\\.");

        int maxLength = Math.max(currentVersionParts.length, latestVersionParts.length);

        for (int i = 0; i < maxLength; i++) {
            int currentPart = (i < currentVersionParts.length) ? Integer.parseInt(currentVersionParts[i]) : 0;
            int latestPart = (i < latestVersionParts.length) ? Integer.parseInt(latestVersionParts[i]) : 0;

            if (latestPart > currentPart) {
                return true; // 最新版本更大
            } else if (latestPart < currentPart) {
                return false; // 当前版本更大
            }
        }
        return false; // 版本号相同
    }

    private void showUpdateDialog(String versionDesc) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_update);
        // Back and outside touches do not close it; only the two buttons do.
        dialog.setCancelable(false);
        // 初始化动画元素
        View container = dialog.findViewById(R.id.dialog_container);
        TextView tv_content = dialog.findViewById(R.id.tv_content);

        // 按';'拆分更新说明，每项单独一行
        StringBuilder contentBuilder = new StringBuilder();
        // Splits on semicolons and drops blank items, so "Fix crash; ;New theme" gives two bullet
        // lines. The final trim removes the trailing newline, and a null or blank description
        // leaves the text empty.
        if (versionDesc != null && !versionDesc.trim().isEmpty()) {
            String[] items = versionDesc.split(";");
            for (String item : items) {
                if (!item.trim().isEmpty()) {
                    contentBuilder.append("• ").append(item.trim()).append("\n");
                }
            }
        }

        tv_content.setText(contentBuilder.toString().trim());

        // 初始化按钮
        Button btnLater = dialog.findViewById(R.id.btn_later);
        Button btnUpdate = dialog.findViewById(R.id.btn_update);

        // 显示打开动画
        Animation openAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_show);
        // Only the inner container is animated, not the dialog window.
        container.startAnimation(openAnim);

        // 设置稍后按钮点击事件（带动画）
        btnLater.setOnClickListener(v -> {
            // Dismissal waits for the hide animation to end so that the animation stays visible.
            Animation closeAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_hide);
            closeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            container.startAnimation(closeAnim);
        });

        // 设置立即更新按钮点击事件（带动画）
        btnUpdate.setOnClickListener(v -> {
            Animation closeAnim = AnimationUtils.loadAnimation(context, R.anim.dialog_hide);
            closeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dismisses the dialog, then opens the market page for this app's own package
                    // name.
                    dialog.dismiss();
                    //更新APP
                    MarketUtils.launchAppDetail(context, DevicesUtils.getPackageName(context));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            container.startAnimation(closeAnim);
        });

        dialog.show();
    }
}
