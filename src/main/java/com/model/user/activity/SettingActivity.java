/*
 * Handles two rows. One starts an update check through UpdateManager. The other signs the user
 * out, tells EventBus subscribers that the login state changed, and closes the screen.
 */
package com.model.user.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.login.LoginApplication;
import com.model.login.network.entity.LoginEvent;
import com.model.user.R;
import com.model.user.utils.UpdateManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: manual update check and signing out.
 */
public class SettingActivity extends BaseAppCompatActivity<ViewBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("设置");
    }

    @Override
    protected void addListener() {
        findViewById(R.id.tvUpdate).setOnClickListener(this);
        findViewById(R.id.tvLogout).setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        // Both rows share this handler, and clicks are told apart by view id.
        if (v.getId() == R.id.tvUpdate) {
            new UpdateManager(this, false).checkUpdate();
        } else if (v.getId() == R.id.tvLogout) {
            // The user is cleared before the event is posted, so subscribers that reload on
            // LoginRefresh already see no user.
            LoginApplication.setUser(null);
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginRefresh));
            finish();
        }
    }
}
