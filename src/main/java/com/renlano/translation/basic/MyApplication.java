/*
 * Runs LoginApplication's own startup first through super.onCreate, then hands this Application to
 * ActivityUtils and ARouter before any screen starts.
 */
package com.renlano.translation.basic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.model.login.LoginApplication;
import com.model.network.utils.ActivityUtils;

/**
 * 应用 Application：记录 Activity 栈（ActivityUtils）并初始化 ARouter
 */
public class MyApplication extends LoginApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityUtils.init(this);
        ARouter.init(this);
    }
}
