/*
 * Builds one shared Retrofit lazily and creates service proxies from it. The client logs full
 * request and response bodies through a network interceptor and uses six-second connect and read
 * timeouts. Requests go through a ReplaceUrlCallFactory whose getNewUrl rewrites the host for one
 * tag. CompletableCall return types are adapted by CompletableCallAdapterFactory.
 */
package com.model.network.http;

import android.util.Log;

import com.model.network.call.internal.CompletableCallAdapterFactory;
import com.model.network.converter.BaseConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {

    /**
     * volatile makes the fully built Retrofit visible to threads that skip the lock in create.
     */
    private static volatile Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        // Checked again under the lock, so only one thread builds the shared Retrofit.
        if (retrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofit == null) {
                    retrofit = getRetrofit();
                }
            }
        }
        return retrofit.create(service);
    }

    private static Retrofit getRetrofit() {

        LogInterceptor loggingInterceptor = new LogInterceptor(message -> Log.d("httpMessage", message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)//日志拦截器
                .connectTimeout(6, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the api.base.url system property when it is set, otherwise from
        // the default host, and Retrofit requires it to end with a slash. Converter order matters:
        // Retrofit uses the first factory that accepts a type, so String and primitive results go
        // to the scalars converter before the JSON one.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))// 不能为null；api.base.url 可指向本机的服务替身
                .callFactory(new ReplaceUrlCallFactory(okHttpClient) {

                    @Override
                    protected HttpUrl getNewUrl(String tag, Request oldRequest) {

                        // For this one tag, the default host prefix in the old URL is swapped for
                        // another host while the path and query are kept; every other tag gets
                        // null.
                        if ("baidu".equals(tag)) {
                            return HttpUrl.get(oldRequest.url().toString().replace("https://api.service.example/", "https://aip.baidubce.com/"));
                        }
                        return null;
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())//转成String
                .addConverterFactory(BaseConverterFactory.create())//json的转换
                .addCallAdapterFactory(CompletableCallAdapterFactory.INSTANCE)//异步回调到指定的Executor
                .build();
    }


}
