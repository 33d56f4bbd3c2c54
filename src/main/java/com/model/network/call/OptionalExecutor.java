/*
 * Supplies one shared Executor that posts each command to the main Looper's queue, so callbacks
 * run on the UI thread in the order they were submitted.
 */
package com.model.network.call;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Retrofit 没有 callbackExecutor（或接口标注了 @SkipCallbackExecutor）时使用：回调切到主线程
 */
public final class OptionalExecutor {

    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    public static Executor get() {
        return MAIN;
    }

    private OptionalExecutor() {
    }
}
