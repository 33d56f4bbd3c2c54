/*
 * Shows either the signed-in user's profile card or a not-logged-in placeholder, and routes taps
 * on the profile screen's entries. initUser reads the current user from LoginApplication and sets
 * the card's views from it. It runs when the views are set up, after a login dialog succeeds, and
 * when a LoginRefresh event arrives on the main thread through EventBus. onWidgetClick opens the
 * login dialog instead of the target for buy, coins and settings when nobody is logged in, while
 * feedback and the privacy page open without login.
 */
package com.model.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.model.common.base.fragment.BaseFragment;
import com.model.common.ui.RouteHelper;
import com.model.common.utils.common.StringUtils;
import com.model.common.utils.image.GlideUtils;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.login.network.entity.LoginEvent;
import com.model.network.model.UserModel;
import com.model.network.utils.DevicesUtils;
import com.model.user.R;
import com.model.user.activity.CoinsRecordActivity;
import com.model.user.activity.FeedbackActivity;
import com.model.user.activity.SettingActivity;
import com.model.user.databinding.FragmentMineBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Only LoginRefresh events redraw the card; other LoginEvent types are ignored. Delivery on
     * the main thread matters because initUser changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUser(LoginEvent event) {
        if (event.type == LoginEvent.LoginRefresh) {
            initUser();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initUser();
    }



    /**
     * A null user hides the name and info rows, shows the not-logged-in view and loads the default
     * avatar. Otherwise it fills the name, the coin count and the avatar URL, with the default
     * drawable also passed to GlideUtils.
     */
    private void initUser() {
        if (LoginApplication.getLoginUser() == null) {
            binding.userInfo.setVisibility(View.GONE);
            binding.userName.setVisibility(View.GONE);
            binding.notLogin.setVisibility(View.VISIBLE);
            GlideUtils.circleImg(binding.userHeader, R.drawable.ic_user_normal);
        } else {
            binding.userName.setVisibility(View.VISIBLE);
            binding.userInfo.setVisibility(View.VISIBLE);
            binding.notLogin.setVisibility(View.GONE);
            UserModel userModel = LoginApplication.getLoginUser();
            binding.userName.setText(userModel.user.nickName);
            binding.userCounts.setText("口袋币:" + userModel.user.pocketCounts);
            GlideUtils.circleImg(binding.userHeader, R.drawable.ic_user_normal, userModel.user.avatar);
            // Total assets appear only for one specific package name. The stored value is divided
            // by 100.0 before formatting, so 12345 is passed to StringUtils.formatDouble as
            // 123.45.
            if (DevicesUtils.getPackageName(mContext).equals("com.keep.accounts")) {
                binding.userMoney.setVisibility(View.VISIBLE);
                binding.userMoney.setText("总资产:" + StringUtils.formatDouble(userModel.user.totalAssets / 100.0));
            } else {
                binding.userMoney.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {
        // All six views share this fragment as listener, so onWidgetClick tells them apart by view
        // identity or by id.
        binding.tvSetting.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvCoins.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.layoutUser.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        // One Bundle serves whichever branch routes with extras, either buy or privacy.
        Bundle bundle = new Bundle();
        // When logged out, buy opens login and returns before the id checks below run.
        if (view == binding.tvBuy) {
            if (!LoginApplication.isLogin()) {
                login();
                return;
            }
            bundle.putString("payFrom", "个人中心直充");
            RouteHelper.goVip(bundle);
        }

        // Tapping the user area does nothing when logged in. This block and the buy block are
        // plain ifs, not part of the else-if chain, so the id checks below still run for the same
        // view.
        if (view == binding.layoutUser) {
            if (LoginApplication.isLogin()) {
                return;
            }
            login();
        }
        // Feedback opens without login, while coins and settings need a logged-in user.
        if (view.getId() == R.id.tv_feedback) {
            go(FeedbackActivity.class);
        } else if (view.getId() == R.id.tvCoins) {
            if (LoginApplication.isLogin()) {
                go(CoinsRecordActivity.class);
            } else {
               login();
            }
        } else if (view.getId() == R.id.tv_privacy) {
            bundle.putString("title", "隐私政策");
            // The privacy page URL is chosen by package name, with one URL for each of two
            // specific packages and a third for any other.
            String url = DevicesUtils.getPackageName(mContext).equals("com.keep.accounts")
                    ? "https://api.privacy-host.example/public/privacy/6975b4d05d9b4162acb8d983ec24df5e"
                    : DevicesUtils.getPackageName(mContext).equals("com.renlano.translation")
                    ? "https://api.privacy-host.example/public/privacy/ed9ca1a75f0f4babbeb1dca00345f22c"
                    : "https://api.privacy-host.example/public/privacy/6b412461a0734cfdba8c916cd6f34792";
            bundle.putString("url", url);
            RouteHelper.goWeb(bundle);
        } else if (view.getId() == R.id.tvSetting) {
            if (LoginApplication.isLogin()) {
                go(SettingActivity.class);
            } else {
                login();
            }
        }
    }

    /**
     * Builds a new LoginDialog on each call. On success it redraws the card directly, and on
     * cancel it shows the dialog's message as a toast.
     */
    private void login() {
        new LoginDialog(mContext,new LoginDialog.LoginListener() {
            @Override
            public void onSuccess(UserModel userModel) {
                initUser();

            }

            @Override
            public void cancel(String msg) {
                showToast(msg);
            }
        }).show();
    }
}
