/*
 * Keeps one static dialog tied to the activity that ActivityUtils reports as current. showLoading
 * reuses the dialog for that activity and updates only its text, or rebuilds it when the current
 * activity has changed. dismiss always forgets both the dialog and its activity.
 */
package com.model.network.utils.loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.model.network.R;
import com.model.network.utils.ActivityUtils;

/**
 * 加载框：显示在当前 Activity 上，同一时间只有一个
 */
public class LoadingDialog {

    private static Dialog dialog;
    private static Activity owner;

    public static void showLoading(String message) {
        Activity activity = ActivityUtils.getCurrentActivity();
        // No dialog is shown when there is no live activity to attach it to.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null || owner != activity) {
            dismiss();
            dialog = new Dialog(activity, R.style.NetworkLoadingDialog);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.setCanceledOnTouchOutside(false);
            owner = activity;
        }
        ((TextView) dialog.findViewById(R.id.tv_loading_message)).setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss() {
        // A destroyed owner's window is gone, so dismissing is skipped then. The references are
        // still cleared below.
        if (dialog != null && dialog.isShowing() && !owner.isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
        owner = null;
    }
}
