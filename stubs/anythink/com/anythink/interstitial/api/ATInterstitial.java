/*
 * Stand-in for the AnyThink ad SDK (not served by any registry here); see README "stubs/".
 * Ads load at once and show nothing: no network, no ad views.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Reports the ad shown and closed; nothing is drawn. */
    public void show(Activity activity) {
        ready = false;
        if (listener != null) {
            listener.onInterstitialAdShow(new ATAdInfo());
            listener.onInterstitialAdClose(new ATAdInfo());
        }
    }
}
