/*
 * Labels for why a request failed, used to classify request errors.
 */
package com.model.network.base;

/**
 * 请求失败的分类
 */
public enum ErrorType {
    AUTH, FORBIDDEN, NOT_FOUND, SERVER, PARSE, TIMEOUT, NETWORK, CANCELLED, UNKNOWN
}
