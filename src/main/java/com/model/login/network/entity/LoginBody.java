/*
 * Request body for phone login, serialized to JSON with a single phone field.
 */
package com.model.login.network.entity;

/**
 * 手机号登录请求体
 */
public class LoginBody {
    public String phone;
}
