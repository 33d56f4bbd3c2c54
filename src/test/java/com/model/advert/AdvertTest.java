/*
 * Robolectric tests for the ad gate AdCallUtils.isHideAdShow and for the splash flow of
 * ATSplashAdManager, both driven by values saved with SharedPreferencesUtil. The first test walks
 * the gate through stored versionCode values and the isEnable flag. The second checks the three
 * outcomes a SplashListener can see. The third uses reflection to reach into the manager's static
 * instance and replay a load that arrives after a timeout. The first assertion of each test relies
 * on none of these preferences being set yet.
 */
package com.model.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.model.network.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adsShowWhenEnabledOrWhenTheStoredVersionIsNotBelowTheApp() {
        // With nothing stored, the gate is false.
        assertFalse(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.3.1");
        // 1.3.1 and 1.4 open the gate while 1.3.0 does not, so the gate compares versions in order
        // and does not just check whether the key is present.
        assertTrue(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.4");
        assertTrue(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.3.0");
        assertFalse(AdCallUtils.isHideAdShow());
        // isEnable set to YES opens the gate, even though the stored 1.3.0 on its own would not.
        SharedPreferencesUtil.saveData(app, "isEnable", "YES");
        assertTrue(AdCallUtils.isHideAdShow());
    }

    @Test
    public void splashFailsWhenHiddenOrOnAFinishingActivityAndIsDismissedOnALiveOne() {
        // A one-element array lets the anonymous listener record the latest outcome; each call
        // overwrites it.
        String[] result = new String[1];
        ATSplashAdManager.SplashListener listener = new ATSplashAdManager.SplashListener() {
            @Override
            public void onDismiss() {
                result[0] = "dismissed";
            }

            @Override
            public void onFail(String msg) {
                result[0] = msg;
            }
        };
        // The gate is still closed, so the splash fails with ad hidden.
        ATSplashAdManager.showSplashAd(Robolectric.buildActivity(Activity.class).setup().get(), null, listener);
        assertEquals("ad hidden", result[0]);

        SharedPreferencesUtil.saveData(app, "isEnable", "YES");
        // This Activity is created and then finished. With the gate open, a finishing Activity
        // gets the not-ready failure instead of a dismiss.
        Activity finishing = Robolectric.buildActivity(Activity.class).create().get();
        finishing.finish();
        ATSplashAdManager.showSplashAd(finishing, null, listener);
        assertEquals("Ad not ready or timeout", result[0]);

        // With a fully set-up Activity and the gate open, onDismiss has already run by the time
        // the call returns, because the result is checked straight after it.
        ATSplashAdManager.showSplashAd(Robolectric.buildActivity(Activity.class).setup().get(), null, listener);
        assertEquals("dismissed", result[0]);
    }

    @Test
    public void aLoadAfterTheTimeoutFailsTheSplashOnlyOnce() throws Exception {
        SharedPreferencesUtil.saveData(app, "isEnable", "YES");
        // Every failure is collected, so a repeated report would show up as a second entry.
        List<String> failures = new ArrayList<>();
        ATSplashAdManager.showSplashAd(Robolectric.buildActivity(Activity.class).setup().get(), null,
                new ATSplashAdManager.SplashListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onFail(String msg) {
                        failures.add(msg);
                    }
                });
        // The stand-in loads at once; the test plays an SDK whose load ran past the timeout.
        Field instance = ATSplashAdManager.class.getDeclaredField("instance");
        Field splashAd = ATSplashAdManager.class.getDeclaredField("splashAd");
        Field listener = ATSplashAd.class.getDeclaredField("listener");
        instance.setAccessible(true);
        splashAd.setAccessible(true);
        listener.setAccessible(true);
        ATSplashAdListener sdk = (ATSplashAdListener) listener.get(splashAd.get(instance.get(null)));
        // The timeout comes first and the load after it; between the two, exactly one failure may
        // reach the listener.
        sdk.onAdLoadTimeout();
        sdk.onAdLoaded(true);
        assertEquals(1, failures.size());
    }
}
