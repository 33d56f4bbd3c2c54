/*
 * Single entry point for starting a payment. It hands the activity, the order data and the
 * callback to the given WXPay.
 */
package com.model.vip.pay;

import android.app.Activity;

import com.model.vip.pay.callback.IPayCallback;
import com.model.vip.pay.wxpay.WXPay;
import com.model.vip.pay.wxpay.WXPayImpl;

/**
 * 支付入口
 */
public class PayHelper {

    public static void pay(WXPay pay, Activity activity, WXPayImpl request, IPayCallback callback) {
        pay.pay(activity, request, callback);
    }
}
