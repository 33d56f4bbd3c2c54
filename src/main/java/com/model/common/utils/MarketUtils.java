/*
 * Opens the app-store detail page for a package through a market: URI and shows a toast when no
 * installed app can handle it.
 */
package com.model.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.model.network.utils.ToastUtils;

public class MarketUtils {

    /**
     * 打开应用市场中 packageName 的详情页
     */
    public static void launchAppDetail(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a non-Activity Context, such as the application, needs
        // NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage(context, "未找到应用市场");
        }
    }
}
