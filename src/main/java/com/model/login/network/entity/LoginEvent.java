/*
 * EventBus payload whose int type says what changed; LoginRefresh is the only constant defined.
 */
package com.model.login.network.entity;

/**
 * 登录相关的 EventBus 事件；LoginRefresh：用户信息已更新，页面需刷新
 */
public class LoginEvent {
    public static final int LoginRefresh = 1;

    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
