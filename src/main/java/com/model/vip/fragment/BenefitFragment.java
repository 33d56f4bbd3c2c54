/*
 * Offers two actions: btnRegister logs the user in and marks itself obtained, and btnGet earns
 * coins by watching a rewarded video. Both check LoginApplication.isLogin first and show a
 * LoginDialog to a logged-out user. For btnGet, a successful login continues into the same coin
 * flow a logged-in user reaches directly. That flow is a confirmation dialog whose positive button
 * plays the reward ad and credits coins only from its reward callback.
 */
package com.model.vip.fragment;

import android.view.View;

import com.model.advert.ATRewardAdManager;
import com.model.common.base.fragment.BaseFragment;
import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.login.network.LoginUserRequestNet;
import com.model.network.model.UserModel;
import com.model.network.utils.ActivityUtils;
import com.model.vip.databinding.FragmentBenefitBinding;

public class BenefitFragment extends BaseFragment<FragmentBenefitBinding> {

    @Override
    protected void initViewsAndEvents() {
         // Sets the obtained label during view setup so a user who is already logged in sees the
         // button as done.
         if (LoginApplication.isLogin()){
                binding.btnRegister.setText("已获取");
         }
    }

    @Override
    protected void addListener() {
        // The fragment itself is the click listener for both buttons; onWidgetClick tells them
        // apart by comparing the clicked view.
        binding.btnRegister.setOnClickListener(this);
        binding.btnGet.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        // A register click while logged in does nothing, since the label already reads as
        // obtained.
        if (v == binding.btnRegister && !LoginApplication.isLogin()){
                new LoginDialog(mContext, new LoginDialog.LoginListener() {
                    @Override
                    public void onSuccess(UserModel model) {
                        showToast("已登录~");
                        binding.btnRegister.setText("已获取");
                    }

                    @Override
                    public void cancel(String message) {
                        showToast(message);
                    }
                }).show();
        }
        if (v == binding.btnGet){
                if (!LoginApplication.isLogin()){
                    new LoginDialog(mContext, new LoginDialog.LoginListener() {
                        @Override
                        public void onSuccess(UserModel model) {
                              queryGetCoins();
                        }

                        @Override
                        public void cancel(String message) {
                             showToast(message);
                        }
                    }).show();
                    // Returns so that queryGetCoins runs only from onSuccess after login;
                    // cancelling the dialog just shows its message.
                    return;
                }
                queryGetCoins();
        }
    }

    private void queryGetCoins(){
        new NormalDialog.Builder()
                .setDialogType(1)
                .setTitle("福利")
                .setTip("观看视频获得口袋币") // 提示内容
                .setPositiveName("立即观看") // 确定按钮名称
                .setPositiveListener((dialog, data) -> {
                    // Each of the three ad callbacks below hides this indicator, so a reward, a
                    // close or a failure all clear it.
                    showLoading("广告获取中...");
                    ATRewardAdManager.showRewardAd(ActivityUtils.getCurrentActivity(), new ATRewardAdManager.RewardCallback() {
                        @Override
                        public void onReward() {
                            hideLoading();
                            // Coins are requested only in onReward; closing the ad without a
                            // reward adds nothing.
                            LoginUserRequestNet.addUserCoins();
                        }

                        @Override
                        public void onClose() {
                            hideLoading();
                        }

                        @Override
                        public void onFail(String message) {
                            hideLoading();
                            showToast(message);
                        }
                    });
                })
                .build(mContext)
                .show();
    }

}
