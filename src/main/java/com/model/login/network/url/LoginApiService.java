/*
 * Retrofit interface for the login module's three user endpoints. Each returns a CompletableCall,
 * so callers get start and completed callbacks around the result. The paths begin with a slash, so
 * Retrofit resolves them against the host of the base URL.
 */
package com.model.login.network.url;

import com.model.login.network.entity.LoginBody;
import com.model.login.network.entity.UserIdBody;
import com.model.network.call.internal.CompletableCall;
import com.model.network.model.UserModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApiService {

    /**
     * 手机号登录（首次登录即注册）
     */
    @POST("/biz/user/login")
    CompletableCall<UserModel> login(@Body LoginBody body);

    /**
     * 用户信息
     */
    @GET("/biz/user/info")
    CompletableCall<UserModel> userInfo(@Query("userId") String userId);

    /**
     * 看完激励视频，增加口袋币
     */
    @POST("/biz/user/coins/add")
    CompletableCall<Object> addCoins(@Body UserIdBody body);
}
