package com.model.user.network.entity;

/**
 * Request body for one feedback message from a user.
 */
public class FeedbackBody {
    /**
     * Left null when no user is logged in.
     */
    public String userId;
    public String content;
}
