/*
 * Stand-in for the AnyThink ad SDK (not served by any registry here); see README "stubs/".
 * Ads load at once and show nothing: no network, no ad views.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    /** The video "plays" at once: start, end, reward, close, in that order. */
    public void show(Activity activity) {
        if (listener == null) return;
        ATAdInfo info = new ATAdInfo();
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
