/*
 * Carries a payment request's timestamp, signature, prepay id, partner id, app id, nonce and
 * package value as plain strings, each written through its own setter.
 */
package com.model.vip.pay.wxpay;

/**
 * 微信支付参数, filled from the server's order.
 */
public class WXPayImpl {
    /**
     * These fields have package access and no getters, so only classes in this package can read
     * the values back.
     */
    String timestamp;
    String sign;
    String prepayid;
    String partnerid;
    String appid;
    String noncestr;
    String packageValue;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
