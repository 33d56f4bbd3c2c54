/*
 * Holds ARouter route paths and package-name constants, and routes all navigation through go(path,
 * bundle), which builds a route for the path, attaches the bundle and starts navigation. goWeb and
 * goVip are shortcuts that pass fixed paths.
 */
package com.model.common.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteHelper {
    public static final String Main = "/app/MainActivity";
    public static final String notesMain = "/app/notesMainActivity";
    public static final String WebActivity = "/mine/WebActivity";
    public static final String VipActivity = "/vip/VipActivity";
    public static final String DocumentActivity = "/app/DocumentActivity";
    public static final String childrenMain = "/app/ChildrenMainActivity";

    /**
     * scan包名
     */
    public static final String scanPackage = "com.scan.clever";
    public static final String childrenPackage = "com.renlano.translation";
    public static final String accountsPackage = "com.keep.accounts";
    public static void goWeb( Bundle bundle) {
        go(WebActivity, bundle);
    }
    public static void goVip( Bundle bundle) {
        go(VipActivity, bundle);
    }
    /**
     * Navigates without extras by passing a null bundle to the two-argument form.
     */
    public static void go(String path) {
        go(path, null);
    }

    public static void go(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }


}
