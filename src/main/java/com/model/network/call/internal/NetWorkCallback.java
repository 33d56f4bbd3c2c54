/*
 * Splits Retrofit outcomes into two abstract hooks. A non-null body goes to onSuccess, while a
 * null body or any failure is mapped to an HttpError whose code and message reach onError.
 * onResponse and onFailure are final, so subclasses only implement the two hooks and may override
 * onStart and onCompleted, which do nothing here. parseThrowable is the one place that maps
 * exceptions to codes, messages and ErrorType values, and subclasses can override it to change
 * that mapping.
 */
package com.model.network.call.internal;

import com.google.gson.JsonSyntaxException;
import com.model.network.base.ErrorType;
import com.model.network.base.HttpError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class NetWorkCallback<T> implements Callback<T> {


    @Override
    public void onStart(Call<T> call) {
    }

    @Override
    public void onCompleted(Call<T> call) {
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        T data = response.body();
        // A null body, which Retrofit gives for non-2xx responses, is wrapped in an HttpException
        // so it takes the failure path; for example, a 404 response becomes code 404 with
        // ErrorType.NOT_FOUND.
        if (data != null) {
            onSuccess(call, data);
        } else {
            HttpException httpException = new HttpException(response);
            onFailure(call, httpException);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        // Every throwable, including the HttpException built above, goes through parseThrowable,
        // so onError receives an HTTP status, the code carried by an existing HttpError, or one of
        // the local codes assigned below.
        HttpError error = parseThrowable(throwable);
        onError(error.errorCode, error.errorMessage);
    }

    /**
     * 请求成功回调
     *
     * @param data 返回对象
     */
    protected abstract void onSuccess(Call<T> call, T data);

    /**
     * 请求异常回调
     *
     * @param httpErrorCode 错误码
     * @param errorMessage  提示信息
     */
    protected abstract void onError(int httpErrorCode, String errorMessage);

    protected HttpError parseThrowable(Throwable throwable) {
        HttpError httpError;
        // The checks run from specific to general. SocketTimeoutException, UnknownHostException
        // and ConnectException are all IOExceptions, so moving the plain IOException branch up
        // would hide them. An HttpError that is already built, such as one thrown by
        // BaseResponseBodyConverter, is passed through unchanged.
        if (throwable instanceof HttpError) {
            httpError = (HttpError) throwable;
        } else if (throwable instanceof HttpException) {
            HttpException he = (HttpException) throwable;
            int code = he.code();
            ErrorType errorType;
            String errorMessage;
            // Only 401, 403, 404 and 500/502/503 get their own message; any other status, for
            // example 418, falls to default and is reported as ErrorType.SERVER with the generic
            // message.
            switch (code) {
                case 401:
                    errorType = ErrorType.AUTH;
                    errorMessage = "登录已失效";
                    break;
                case 403:
                    errorType = ErrorType.FORBIDDEN;
                    errorMessage = "禁止访问";
                    break;
                case 404:
                    errorType = ErrorType.NOT_FOUND;
                    errorMessage = "接口不存在";
                    break;
                case 500:
                case 502:
                case 503:
                    errorType = ErrorType.SERVER;
                    errorMessage = "服务器异常";
                    break;
                default:
                    errorType = ErrorType.SERVER;
                    errorMessage = "服务异常";
            }
            httpError = new HttpError(errorMessage, code, errorType, he);
        } else if (throwable instanceof JsonSyntaxException) {
            httpError = new HttpError("数据解析异常", -100, ErrorType.PARSE, throwable);
        } else if (throwable instanceof SocketTimeoutException) {
            httpError = new HttpError("网络连接超时", -103, ErrorType.TIMEOUT, throwable);
        } else if (throwable instanceof UnknownHostException) {
            httpError = new HttpError("网络不可用", -400, ErrorType.NETWORK, throwable);
        } else if (throwable instanceof ConnectException) {
            httpError = new HttpError("连接失败", -101, ErrorType.NETWORK, throwable);
        } else if (throwable instanceof IOException && "Canceled".equals(throwable.getMessage())) {
            // OkHttp reports a cancelled call as an IOException with the message "Canceled".
            httpError = new HttpError("请求已取消", -999, ErrorType.CANCELLED, throwable);
        } else if (throwable instanceof IOException) {
            httpError = new HttpError("网络异常", -102, ErrorType.NETWORK, throwable);
        } else {
            // Anything that is not an HTTP, JSON syntax or I/O failure ends here with code -1 and
            // ErrorType.UNKNOWN.
            httpError = new HttpError("请求失败", -1, ErrorType.UNKNOWN, throwable);
        }
        return httpError;
    }
}
