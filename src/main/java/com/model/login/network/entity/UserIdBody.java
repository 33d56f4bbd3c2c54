package com.model.login.network.entity;

/**
 * 只带用户 id 的请求体（看视频加口袋币）
 */
public class UserIdBody {
    /**
     * Filled from the stored user's user.id by addUserCoins.
     */
    public String userId;
}
