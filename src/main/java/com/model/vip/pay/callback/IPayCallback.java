/*
 * Payment outcomes reported to the caller: success, failure with a code and message, or
 * cancellation.
 */
package com.model.vip.pay.callback;

/**
 * 支付结果回调
 */
public interface IPayCallback {
    void success();

    void failed(int errCode, String errMsg);

    void cancel();
}
