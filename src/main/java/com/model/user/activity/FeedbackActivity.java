/*
 * Sends the text typed by the user as one feedback message. A click on the submit button first
 * checks that the text is not empty. It then fills the body with the text and, when someone is
 * signed in, with their id, and posts it. Success thanks the user and closes the screen; failure
 * shows the server's message.
 */
package com.model.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.common.StringUtils;
import com.model.login.LoginApplication;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.model.user.R;
import com.model.user.network.entity.FeedbackBody;
import com.model.user.network.url.UserApiService;

import retrofit2.Call;

/**
 * 意见反馈: sends one message to the server; an empty one is refused.
 */
public class FeedbackActivity extends BaseAppCompatActivity<ViewBinding> {

    private EditText etContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("意见反馈");
        etContent = findViewById(R.id.etContent);
    }

    @Override
    protected void addListener() {
        // Submit is the only view registered here, so onWidgetClick needs no id check.
        findViewById(R.id.btnSubmit).setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        String content = StringUtils.getEditString(etContent);
        if (StringUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            // For an empty message nothing is sent and no loading text is shown.
            return;
        }
        FeedbackBody body = new FeedbackBody();
        // Feedback is open without a login; then no userId is sent.
        if (LoginApplication.isLogin()) {
            body.userId = LoginApplication.getLoginUser().user.id;
        }
        body.content = content;
        showLoading("提交中...");
        RetrofitHelper.create(UserApiService.class)
                .addFeedback(body)
                .enqueue(this, new NetWorkCallback<Object>() {
                    @Override
                    protected void onSuccess(Call<Object> call, Object data) {
                        hideLoading();
                        showToast("感谢您的反馈~");
                        // Only success closes the screen; on error the typed text stays so the
                        // user can try again.
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
    }
}
