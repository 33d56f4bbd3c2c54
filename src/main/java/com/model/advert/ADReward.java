/*
 * Loads a rewarded video ad as soon as it is constructed, shows it when it loads, and tells an
 * ADRewardListener on close whether the reward was earned. isGetReward is set by either the reward
 * callback or the video-complete callback and is read in onADClose, which picks ADEnd or ADNot.
 * Load errors go straight to ADNot with the SDK's error message.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

//Rewarded video ad
public class ADReward implements RewardVideoADListener {

    private final String TAG = "ActivityName:ADReward";

    private final Activity activity;

    private RewardVideoAD rewardAD;
    private final ADRewardListener listener;
    /**
     * Only ever set to true; nothing in this class clears it, so once earned it stays true for any
     * later loadAd call on the same instance.
     */
    private boolean isGetReward = false;//reward earned

    public ADReward(Activity activity, ADRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Loading starts inside the constructor, so the listener has to be assigned first, which
        // the line above does.
        loadAd();
    }

    /**
     * Loads the ad; it is shown as soon as it is loaded
     */
    public void loadAd() {
        // Each call builds a fresh ad object and replaces the one held in rewardAD.
        rewardAD = new RewardVideoAD(activity, "5171660561161542", this);
        rewardAD.loadAD();
    }

    @Override
    public void onADLoad() {
        if (rewardAD.isValid()) {
            rewardAD.showAD();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {
        // A null map does not count as a reward here, but onVideoComplete below still sets the
        // flag on its own.
        if (map != null) {
            isGetReward = true;
        }
    }

    @Override
    public void onVideoComplete() {
        isGetReward = true;
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {
        if (listener != null) {
            if (isGetReward) {
                listener.ADEnd();
            } else {
                // Sends a fixed message to the caller when the ad closes without the reward flag
                // set.
                listener.ADNot("\u89c2\u770b\u5b8c\u6574\u89c6\u9891\u624d\u53ef\u83b7\u5f97\u5956\u52b1\u54e6~");
            }
        }
    }

    @Override
    public void onError(AdError adError) {
        Log.e(TAG, "onNoAD: " + adError.getErrorCode() + ":::" + adError.getErrorMsg());
        if (listener != null) {
            listener.ADNot(adError.getErrorMsg());
        }
    }

    /**
     * Reward result callback
     */
    public interface ADRewardListener {

        //reward earned
        void ADEnd();

        //closed before the reward was earned
        void ADNot(String msg);

    }

}
