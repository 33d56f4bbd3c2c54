/*
 * Persists the logged-in user as Gson JSON under one SharedPreferences key, using the inherited
 * static Context. Each read parses that JSON again, and an empty string means nobody is logged in.
 */
package com.model.login;

import com.google.gson.Gson;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.common.StringUtils;
import com.model.network.model.UserModel;
import com.model.network.utils.SharedPreferencesUtil;

/**
 * 登录模块 Application：登录用户以 JSON 存在 SharedPreferences 中，重启后仍在
 */
public class LoginApplication extends CommonApplication {

    private static final String KEY_USER = "loginUser";

    /**
     * 当前登录用户，未登录返回 null
     */
    public static UserModel getLoginUser() {
        String json = (String) SharedPreferencesUtil.getData(context, KEY_USER, "");
        // No object is cached, so every call, including isLogin, reads storage again and does a
        // full JSON parse.
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserModel.class);
    }

    public static boolean isLogin() {
        return getLoginUser() != null;
    }

    /**
     * 保存登录用户，传 null 表示退出登录
     */
    public static void setUser(UserModel user) {
        SharedPreferencesUtil.saveData(context, KEY_USER, user == null ? "" : new Gson().toJson(user));
    }
}
