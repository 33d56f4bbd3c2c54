package com.model.vip.network.url;

import com.model.network.call.internal.CompletableCall;
import com.model.vip.network.entity.PayBackBean;
import com.model.vip.network.entity.PaymentBean;
import com.model.vip.network.entity.PaymentBody;
import com.model.vip.network.entity.QueryProgramBean;
import com.model.vip.network.entity.VipItemBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Recharge plans, WeChat pay orders and recommended apps.
 */
public interface VipApiService {

    /**
     * 充值计划
     */
    @GET("/biz/recharge/plan/page")
    CompletableCall<VipItemBean> queryRechargePlan(@Query("current") int current, @Query("size") int size);

    /**
     * 微信支付下单
     */
    @POST("/biz/pay/wx/order")
    CompletableCall<PaymentBean> payment(@Body PaymentBody body);

    /**
     * 查询订单
     */
    @GET("/biz/pay/query")
    CompletableCall<PayBackBean> queryPayBack(@Query("orderNo") String orderNo);

    /**
     * 推荐的app
     */
    @GET("/biz/program/list")
    CompletableCall<QueryProgramBean> queryProgram();
}
