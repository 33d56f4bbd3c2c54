package com.model.vip.network.entity;

/**
 * Order status; payType is "YES" once the order is paid.
 */
public class PayBackBean {
    public String payType;
}
