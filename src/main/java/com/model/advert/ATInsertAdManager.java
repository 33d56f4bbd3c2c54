/*
 * Loads an interstitial ad and shows it as soon as loading finishes, provided the switch in
 * AdCallUtils allows ads. Each call builds a new ATInterstitial for the given placement code,
 * keeps it in a static field, attaches a listener and starts the load. The listener's loaded
 * callback shows the ad on the same activity, and the other callbacks only log.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

public class ATInsertAdManager {

    private static final String TAG = "AnyThinkAD";
    private static ATInterstitial interstitialAd;

    public static void showInsertAd(Activity activity,String ADCode) {
        if (!AdCallUtils.isHideAdShow())return;

        // Each call replaces the static reference, so the loaded callback checks and shows
        // whichever instance was created last.
        interstitialAd = new ATInterstitial(activity,ADCode);
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.d(TAG, "插屏广告加载成功");
                // isAdReady keeps an ad the SDK reports as not ready from being shown, even after
                // the loaded callback.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    interstitialAd.show(activity);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "插屏广告加载失败: " + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                Log.d(TAG, "插屏广告点击");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Log.d(TAG, "插屏广告展示:" + atAdInfo.getNetworkName());
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                Log.d(TAG, "插屏广告关闭");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }
        });
        interstitialAd.load();
    }
}
