/*
 * Wraps an OkHttp HttpLoggingInterceptor so that callers choose where log lines go and how much is
 * logged. Each intercepted call is passed straight to it.
 */
package com.model.network.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 请求日志：交给 HttpLoggingInterceptor 打印，日志输出到传入的 logger
 */
public class LogInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    public LogInterceptor(HttpLoggingInterceptor.Logger logger) {
        this.delegate = new HttpLoggingInterceptor(logger);
    }

    /**
     * Until this is called, the delegate keeps OkHttp's default level NONE and logs nothing.
     */
    public void setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
