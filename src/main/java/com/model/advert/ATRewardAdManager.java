/*
 * Loads a rewarded video ad for the running app, plays it as soon as it loads and reports outcomes
 * through RewardCallback. showRewardAd picks the placement code from the package name, creates a
 * new ATRewardVideoAd kept in a static field, attaches a listener and calls load. The listener
 * turns a load or play failure into onFail with a fixed user-facing message, a granted reward into
 * onReward and closing into onClose. The callback may be null, in which case each of these
 * forwarding steps is skipped.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.model.network.utils.DevicesUtils;

public class ATRewardAdManager {
    private static final String TAG = "AnyThinkAD";
    private static ATRewardVideoAd ad;
    /**
     * 激励广告回调接口
     */
    public interface RewardCallback {
        //获取奖励
        void onReward();
        // 广告关闭
        void onClose();
        // 广告加载失败
        void onFail(String message);
    }
    /**
     * 显示激励视频广告
     */
    public static void showRewardAd(Activity activity,RewardCallback callback) {

        // Chooses the reward code by package: com.keep.accounts gets accounts,
        // com.renlano.translation gets children, and any other package gets scan.
        String ADCode = DevicesUtils.getPackageName(activity).equals("com.keep.accounts") ? ADCodeConstants.accountsReward : DevicesUtils.getPackageName(activity).equals("com.renlano.translation") ? ADCodeConstants.childrenReward : ADCodeConstants.scanReward;

        ad = new ATRewardVideoAd(activity, ADCode);
        ad.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Shows right after loading with no readiness check, on the activity captured from
                // showRewardAd.
                ad.show(activity);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "加载失败：" + adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onFail("获取广告资源中,请稍后再试~");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Log.d(TAG, "广告加载成功:" + atAdInfo.getNetworkName());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Log.e(TAG, "播放失败：" + adError.getFullErrorInfo());
                if (callback != null) {
                    callback.onFail("获取广告资源中,请稍后再试~");
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onReward();
                }
            }
        });

        ad.load();
    }
    // 销毁广告实例
    public static void destroy() {
        // Only drops the static reference; no SDK method is called on the ad here.
        if (ad != null) {
            ad = null;
        }
    }
}
