package com.model.user.network.url;

import com.model.network.call.internal.CompletableCall;
import com.model.user.network.entity.CoinsRecordBean;
import com.model.user.network.entity.DeleteCoinsBody;
import com.model.user.network.entity.FeedbackBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Feedback and coin records; the add and delete calls ignore the response body.
 */
public interface UserApiService {

    /**
     * 意见反馈
     */
    @POST("/biz/feedback/add")
    CompletableCall<Object> addFeedback(@Body FeedbackBody body);

    /**
     * 口袋币记录
     */
    @GET("/biz/coins/record/page")
    CompletableCall<CoinsRecordBean> queryCoinsRecord(@Query("userId") String userId);

    /**
     * 删除口袋币记录
     */
    @POST("/biz/coins/record/delete")
    CompletableCall<Object> deleteCoinsRecord(@Body DeleteCoinsBody body);
}
