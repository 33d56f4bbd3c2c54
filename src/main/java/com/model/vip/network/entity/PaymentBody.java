package com.model.vip.network.entity;

/**
 * Request body for creating a WeChat pay order; totalFee is in fen.
 */
public class PaymentBody {
    public String comeFrom;
    public String planId;
    /**
     * A double, so Gson sends an amount in fen such as 990 as 990.0.
     */
    public double totalFee;
    public String userId;
    public String packageName;
    public String packageVersion;
}
