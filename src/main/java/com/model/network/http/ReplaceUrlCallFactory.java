package com.model.network.http;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 按请求头 {@value #BASE_URL_NAME} 标记的名字替换请求地址，例如接口上写
 * {@code @Headers("BaseUrlName:baidu")}；没有标记或 {@link #getNewUrl} 返回 null 时保持原地址
 */
public abstract class ReplaceUrlCallFactory implements Call.Factory {

    public static final String BASE_URL_NAME = "BaseUrlName";

    private final Call.Factory delegate;

    public ReplaceUrlCallFactory(Call.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Call newCall(Request request) {
        String tag = request.header(BASE_URL_NAME);
        if (tag != null) {
            HttpUrl newUrl = getNewUrl(tag, request);
            // The marker header is stripped even when no new URL is given, so it never reaches the
            // server.
            Request.Builder builder = request.newBuilder().removeHeader(BASE_URL_NAME);
            if (newUrl != null) {
                // The whole URL is swapped, path and query included, so getNewUrl has to carry
                // those over from request.url() if they are wanted.
                builder.url(newUrl);
            }
            request = builder.build();
        }
        return delegate.newCall(request);
    }

    /**
     * @param tag     请求头 {@value #BASE_URL_NAME} 的值
     * @param request 原请求
     * @return 新地址，null 表示不替换
     */
    protected abstract HttpUrl getNewUrl(String tag, Request request);
}
