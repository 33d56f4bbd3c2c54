/*
 * Loads a splash ad into a caller-supplied container and tells the caller, through SplashListener,
 * when it may leave the splash screen. The static entry points go through a lazily created
 * singleton that holds at most one ATSplashAd. showSplashAdInternal destroys any previous ad,
 * builds a new one with a 5000 ms timeout and a size map, then calls loadAd. The listener shows
 * the ad when it loads in time. Ads switched off, a timeout, no fill and an ad that is not ready
 * all end in onFail, while a normal close ends in onDismiss.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.model.network.utils.DevicesUtils;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAdManager {

    private static final String TAG = "AnyThinkAD";
    /**
     * Declared volatile for the double check in getInstance, so a thread that sees a non-null
     * instance also sees it fully constructed.
     */
    private static volatile ATSplashAdManager instance;

    /**
     * The one live splash ad; it is replaced on each show and cleared by destroyInternal.
     */
    private ATSplashAd splashAd;

    private ATSplashAdManager() {
    }
    private static ATSplashAdManager getInstance() {
        if (instance == null) {
            synchronized (ATSplashAdManager.class) {
                if (instance == null) {
                    instance = new ATSplashAdManager();
                }
            }
        }
        return instance;
    }
    public interface SplashListener {
        void onDismiss();          // 正常关闭广告
        void onFail(String msg);   // 加载失败 / 超时 / 未就绪
    }

    /**
     * 对外调用入口
     */
    public static void showSplashAd(final Activity activity, final ViewGroup container, final SplashListener listener) {
        getInstance().showSplashAdInternal(activity, container, listener);
    }

    /**
     * 销毁广告资源
     */
    public static void destroy() {
        getInstance().destroyInternal();
    }

    private void showSplashAdInternal(final Activity activity, final ViewGroup container, final SplashListener listener) {

        // With ads switched off the caller still hears onFail, so it can leave the splash screen.
        if (!AdCallUtils.isHideAdShow()) {
            if (listener != null) {
                listener.onFail("ad hidden");
            }
            return;
        }

        // Releases any ad from an earlier call before the field is overwritten, so only one splash
        // ad is ever held.
        destroyInternal();

        String adCode = DevicesUtils.getPackageName(activity).equals("com.keep.accounts") ? ADCodeConstants.accountsSplash : DevicesUtils.getPackageName(activity).equals("com.renlano.translation") ? ADCodeConstants.childrenSplash : ADCodeConstants.scanSplash;

        // 5000 is the load timeout in milliseconds; when it passes, the SDK reports through
        // onAdLoadTimeout.
        splashAd = new ATSplashAd(activity, adCode, null, 5000);
        // Gives the SDK the expected ad size in pixels; getStringObjectMap decides what that size
        // is.
        splashAd.setLocalExtra(getStringObjectMap(activity, container));
        splashAd.setAdListener(new ATSplashAdListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Shows only when loading finished in time and the activity is still alive;
                // otherwise the caller gets onFail so it can leave the splash screen. A late load
                // gets none, as onAdLoadTimeout has already reported it.
                if (!isTimeout
                        && splashAd != null
                        && splashAd.isAdReady()
                        && isForeground(activity)) {

                    splashAd.show(activity, container);
                } else if (!isTimeout && listener != null) {
                    listener.onFail("Ad not ready or timeout");
                }
            }

            @Override
            public void onAdLoadTimeout() {
                Log.w(TAG, "开屏广告加载超时");
                if (listener != null) {
                    listener.onFail("timeout");
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.e(TAG, "广告加载失败: " + adError.getFullErrorInfo());
                if (listener != null) {
                    listener.onFail(adError.getFullErrorInfo());
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Log.d(TAG, "广告展示成功: " + atAdInfo.getNetworkName());
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                Log.d(TAG, "广告点击");
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo) {
                Log.d(TAG, "广告关闭");
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        splashAd.loadAd();
    }

    /**
     * 判断界面是否处于前台状态
     */
    private boolean isForeground(Activity activity) {
        return activity != null &&
                !activity.isFinishing() &&
                !activity.isDestroyed();
    }

    private static Map<String, Object> getStringObjectMap(Activity activity, ViewGroup container) {
        Map<String, Object> map = new HashMap<>();

        // A null container, or one not yet laid out with a width or height of 0, falls back to the
        // full display size. Example: a container reporting 1080 by 0 before layout yields the
        // screen's widthPixels and heightPixels, not 1080.
        int width = container != null ? container.getWidth() : 0;
        int height = container != null ? container.getHeight() : 0;

        // 宽高为 0 时使用屏幕尺寸
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
        }

        map.put("key_width", width);
        map.put("key_height", height);
        return map;
    }

    /**
     * Does nothing when no ad is held; otherwise it has the SDK release the ad and clears the
     * field.
     */
    private void destroyInternal() {
        if (splashAd != null) {
            splashAd.onDestory();
            splashAd = null;
        }
    }
}
