/*
 * Stand-in for the AnyThink ad SDK (not served by any registry here); see README "stubs/".
 * Ads load at once and show nothing: no network, no ad views.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATSplashAd {
    private ATSplashAdListener listener;
    private boolean ready;

    /**
     * Timeout unused here, so onAdLoadTimeout never comes, unlike AnyThink.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) listener.onAdLoaded(false);
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Reports the ad shown and dismissed; nothing is added to the container. */
    public void show(Activity activity, ViewGroup container) {
        ready = false;
        if (listener != null) {
            listener.onAdShow(new ATAdInfo());
            listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo());
        }
    }

    public void onDestory() {
        listener = null;
        ready = false;
    }
}
