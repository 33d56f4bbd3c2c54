package com.model.vip.network.entity;

/**
 * The created order and the fields WeChat pay needs.
 */
public class PaymentBean {
    public String orderId;
    public String timestamp;
    public String sign;
    public String prepayId;
    public String partnerid;
    public String appId;
    public String noncestr;
    /**
     * package is a Java keyword, so without a name annotation the JSON key here is packageStr.
     */
    public String packageStr;
}
