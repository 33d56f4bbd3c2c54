/*
 * Two server calls keyed by the stored user's id. requestUser fetches the profile again, saves it
 * and broadcasts LoginRefresh. addUserCoins asks the server to credit coins and, on success, calls
 * requestUser so the stored balance catches up. Both return at once when no user is stored.
 */
package com.model.login.network;

import android.util.Log;

import com.model.common.base.basic.CommonApplication;
import com.model.login.LoginApplication;
import com.model.login.network.entity.LoginEvent;
import com.model.login.network.entity.UserIdBody;
import com.model.login.network.url.LoginApiService;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.model.network.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class LoginUserRequestNet {

    /**
     * 重新获取登录用户，保存后发送 LoginEvent(LoginRefresh)；未登录时不做任何事
     */
    public static void requestUser() {
        UserModel current = LoginApplication.getLoginUser();
        if (current == null) return;
        // The id comes from the last saved copy of the user, and the stored model must have a
        // non-null user field.
        RetrofitHelper.create(LoginApiService.class).userInfo(current.user.id).enqueue(new NetWorkCallback<UserModel>() {
            @Override
            protected void onSuccess(Call<UserModel> call, UserModel data) {
                LoginApplication.setUser(data);
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginRefresh));
            }

            @Override
            protected void onError(int httpErrorCode, String errorMessage) {
                // Failures are only logged; the stored user stays as it was and no event is
                // posted.
                Log.e("LoginUserRequestNet", "requestUser: " + httpErrorCode + " " + errorMessage);
            }
        });
    }

    /**
     * 看完激励视频：服务端增加口袋币，成功后刷新用户
     */
    public static void addUserCoins() {
        UserModel current = LoginApplication.getLoginUser();
        if (current == null) return;
        UserIdBody body = new UserIdBody();
        body.userId = current.user.id;
        RetrofitHelper.create(LoginApiService.class).addCoins(body).enqueue(new NetWorkCallback<Object>() {
            @Override
            protected void onSuccess(Call<Object> call, Object data) {
                // The response body is ignored; the new balance is obtained by fetching the whole
                // user again.
                requestUser();
            }

            @Override
            protected void onError(int httpErrorCode, String errorMessage) {
                ToastUtils.showMessage(CommonApplication.context, errorMessage);
            }
        });
    }
}
