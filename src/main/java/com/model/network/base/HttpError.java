/*
 * An IOException that carries an error code and message for a failed request. The message is also
 * passed to the superclass, so getMessage returns the same text as errorMessage.
 */
package com.model.network.base;

import java.io.IOException;

/**
 * 请求失败：业务异常（code != 200）由转换器抛出（带原始响应体），其余异常由 NetWorkCallback 按类型转换而来
 */
public class HttpError extends IOException {

    public final int errorCode;
    public final String errorMessage;

    public HttpError(String errorMessage, int errorCode, String body) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public HttpError(String errorMessage, int errorCode, ErrorType errorType, Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
