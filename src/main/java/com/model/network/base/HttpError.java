package com.model.network.base;

import java.io.IOException;

/**
 * 请求失败：业务异常（code != 200）由转换器抛出，其余异常由 NetWorkCallback 转换而来
 */
public class HttpError extends IOException {

    public final int errorCode;
    public final String errorMessage;
    /**
     * 业务异常时为 null
     */
    public final ErrorType errorType;
    /**
     * 原始响应体，业务异常时才有
     */
    public final String body;

    public HttpError(String errorMessage, int errorCode, String body) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.errorType = null;
        this.body = body;
    }

    public HttpError(String errorMessage, int errorCode, ErrorType errorType, Throwable cause) {
        super(errorMessage, cause);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.body = null;
    }
}
