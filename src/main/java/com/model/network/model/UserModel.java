/*
 * Serializable holder of the signed-in user's profile. The activities read it as
 * LoginApplication.getLoginUser().user and take the id from it.
 */
package com.model.network.model;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserModel implements Serializable {

    public UserBean user;

    public static class UserBean implements Serializable {
        public String id;
        public String nickName;
        public String avatar;
        /**
         * 口袋币
         */
        public int pocketCounts;
        /**
         * 总资产，单位：分
         */
        public long totalAssets;
    }
}
