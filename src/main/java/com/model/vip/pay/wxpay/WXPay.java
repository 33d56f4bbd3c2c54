package com.model.vip.pay.wxpay;

import android.app.Activity;
import android.content.Context;

import com.model.vip.pay.callback.IPayCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付. The result is not delivered here: the caller queries the order when it resumes.
 */
public class WXPay {
    private static WXPay instance;

    /**
     * Created on first call without locking, so call it from one thread, e.g. the main thread.
     */
    public static WXPay get() {
        if (instance == null) {
            instance = new WXPay();
        }
        return instance;
    }

    public static boolean isWeChatInstalled(Context context) {
        // No app id is needed just to check whether WeChat is installed.
        return WXAPIFactory.createWXAPI(context, null, false).isWXAppInstalled();
    }

    /**
     * Opens WeChat with the order; callback.failed is called only when WeChat can't be opened.
     */
    public void pay(Activity activity, WXPayImpl payInfo, IPayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.appid, false);
        // The app id is registered before sendReq, since WeChat handles requests only from a
        // registered app id.
        api.registerApp(payInfo.appid);
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerid;
        req.prepayId = payInfo.prepayid;
        req.nonceStr = payInfo.noncestr;
        req.timeStamp = payInfo.timestamp;
        req.packageValue = payInfo.packageValue;
        req.sign = payInfo.sign;
        // sendReq only reports whether WeChat was launched, not whether payment succeeded.
        if (!api.sendReq(req)) {
            callback.failed(-1, "调起微信支付失败");
        }
    }
}
