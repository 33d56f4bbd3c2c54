/*
 * Keeps the application instance in a static Context so utility classes can use it without being
 * passed one.
 */
package com.model.common.base.basic;

import android.app.Application;
import android.content.Context;

/**
 * 公共 Application：保存全局 Context，供各工具类使用
 */
public class CommonApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
