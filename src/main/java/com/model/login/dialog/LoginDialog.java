/*
 * Shows a phone-number login form. A tap on the button trims the input, rejects it if empty and
 * otherwise sends a login request. On success the user is saved, the dialog closed, a LoginRefresh
 * event posted and the listener told, in that order. On a request error, or when the user cancels
 * the dialog, the listener's cancel gets a message.
 */
package com.model.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.model.common.utils.common.StringUtils;
import com.model.login.LoginApplication;
import com.model.login.R;
import com.model.login.network.entity.LoginBody;
import com.model.login.network.entity.LoginEvent;
import com.model.login.network.url.LoginApiService;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.network.model.UserModel;
import com.model.network.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 手机号登录弹框：输入手机号登录，成功后保存用户、发送 LoginEvent(LoginRefresh) 并回调 onSuccess
 */
public class LoginDialog extends Dialog {

    public interface LoginListener {
        void onSuccess(UserModel userModel);

        void cancel(String message);
    }

    private final LoginListener listener;

    public LoginDialog(@NonNull Context context, LoginListener listener) {
        super(context, com.model.common.R.style.customDialog);
        this.listener = listener;
        setContentView(R.layout.dialog_login);
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_login).setOnClickListener(v -> login(StringUtils.getEditString(etPhone)));
        // Only a cancel, such as the back key or a touch outside, triggers this. The dismiss after
        // a successful login does not, so onSuccess and this message never both fire for one
        // login.
        setOnCancelListener(dialog -> listener.cancel("已取消登录"));
    }

    private void login(String phone) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showMessage(getContext(), "请输入手机号");
            return;
        }
        LoginBody body = new LoginBody();
        body.phone = phone;
        RetrofitHelper.create(LoginApiService.class).login(body).enqueue(new NetWorkCallback<UserModel>() {
            @Override
            protected void onSuccess(Call<UserModel> call, UserModel data) {
                // The user is saved before the event is posted, so subscribers can read the new
                // user from LoginApplication while handling it.
                LoginApplication.setUser(data);
                dismiss();
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginRefresh));
                listener.onSuccess(data);
            }

            @Override
            protected void onError(int httpErrorCode, String errorMessage) {
                listener.cancel(errorMessage);
            }
        });
    }
}
