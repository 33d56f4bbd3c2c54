package com.model.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.model.network.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void adsShowWhenEnabledOrWhenTheStoredVersionIsNotBelowTheApp() {
        assertFalse(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.3.1");
        assertTrue(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.4");
        assertTrue(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "versionCode", "1.3.0");
        assertFalse(AdCallUtils.isHideAdShow());
        SharedPreferencesUtil.saveData(app, "isEnable", "YES");
        assertTrue(AdCallUtils.isHideAdShow());
    }

    @Test
    public void splashFailsOnAFinishingActivityAndIsDismissedOnALiveOne() {
        SharedPreferencesUtil.saveData(app, "isEnable", "YES");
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
        Activity finishing = Robolectric.buildActivity(Activity.class).create().get();
        finishing.finish();
        ATSplashAdManager.showSplashAd(finishing, null, listener);
        assertEquals("Ad not ready or timeout", result[0]);

        ATSplashAdManager.showSplashAd(Robolectric.buildActivity(Activity.class).setup().get(), null, listener);
        assertEquals("dismissed", result[0]);
    }
}
