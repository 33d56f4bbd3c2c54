/*
 * Wraps two Baidu document-conversion calls made through Retrofit: getDocConvert queries by task
 * id, and uploadDocConvert submits a document url with a target format. Both read the access token
 * stored under "baiDuToken" in shared preferences, stop with a toast when it is empty, and
 * otherwise enqueue the request so the result arrives asynchronously through NetWorkCallback.
 * Outcomes go to an optional caller callback, and a null callback simply drops them.
 */
package com.model.camera.network;

import android.content.Context;

import com.model.camera.network.entity.BaiDuBean;
import com.model.camera.network.url.BaiDuApiService;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.common.StringUtils;
import com.model.network.call.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.utils.SharedPreferencesUtil;
import com.model.network.utils.ToastUtils;

import retrofit2.Call;

public class BaiDuQueryNet {

    /**
     * Captured once when the class initializes, so CommonApplication.context must already be set
     * before either method is first called.
     */
    private static final Context mContext = CommonApplication.context;

    public static void getDocConvert(String taskId, QueryNetCallback callback) {
        // Read on each call, so a token saved after the class loaded is used.
        String token = (String) SharedPreferencesUtil.getData(mContext, "baiDuToken", "");
        if (StringUtils.isEmpty(token)) {
            ToastUtils.showMessage(mContext, "获取Access_Token失败");
            return;
        }
        // The request runs asynchronously, and when the token check above fails the callback is
        // never invoked at all, neither success nor error.
        RetrofitHelper.create(BaiDuApiService.class)
                .getDocConvert(token, taskId)
                .enqueue(new NetWorkCallback<BaiDuBean>(mContext) {
                    @Override
                    protected void onSuccess(Call<BaiDuBean> call, BaiDuBean response) {
                        if (callback != null) {
                            callback.success(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // The error text is shown to the user here before it is forwarded, unlike
                        // uploadDocConvert, whose error path only forwards.
                        ToastUtils.showMessage(mContext, msg);
                        if (callback != null) {
                            callback.error(code, msg);
                        }
                    }
                });

    }

    public static void uploadDocConvert(String url, String format, QueryNetOrCallback callback) {
        String token = (String) SharedPreferencesUtil.getData(mContext, "baiDuToken", "");
        if (StringUtils.isEmpty(token)) {
            ToastUtils.showMessage(mContext, "获取Access_Token失败");
            return;
        }
        RetrofitHelper.create(BaiDuApiService.class)
                .uploadDocConvert(token, url, format)
                .enqueue(new NetWorkCallback<BaiDuBean>(mContext) {
                    @Override
                    protected void onSuccess(Call<BaiDuBean> call, BaiDuBean response) {
                        if (callback != null) {
                            callback.success(response);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (callback != null) {
                            callback.error(code, msg);
                        }
                    }
                });

    }

    public interface QueryNetCallback {
        void success(BaiDuBean data);

        void error(int code, String msg);
    }

    /**
     * Same shape as QueryNetCallback; this is the type uploadDocConvert takes.
     */
    public interface QueryNetOrCallback {
        void success(BaiDuBean data);

        void error(int code, String msg);
    }
}
