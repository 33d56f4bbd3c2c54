/*
 * Fetches a splash ad into the given container and tells an ADSplashListener when the caller may
 * move on. The constructor triggers fetchAdOnly, and onADLoaded then shows the ad in the
 * container. Both onADDismissed and onNoAD clear the container and call ADShow, so the caller gets
 * the same single signal whether the ad ran or never arrived.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.model.advert.utils.ADUtils;
import com.model.network.utils.DevicesUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

//Splash ad
public class ADSplash implements SplashADListener {

    private final String TAG = "ActivityName:ADSplash";

    private final Activity activity;
    private final ViewGroup viewGroup;
    private final ADSplashListener listener;

    private SplashAD splashAD;

    public ADSplash(Activity activity, ViewGroup viewGroup, ADSplashListener listener) {
        this.activity = activity;
        this.viewGroup = viewGroup;
        initAD();
        this.listener = listener;
    }

    public void initAD() {
        splashAD = getSplashAd();
        //fetch only; the ad is shown once it is loaded
        splashAD.fetchAdOnly();
    }

    private SplashAD getSplashAd() {
        // Default position ID. Two specific package names replace it below, and any other package
        // keeps it.
        String posID = "7142180633600499";
        if (DevicesUtils.getPackageName(activity).equals("com.scan.clever")) {
            posID = "9161051631679722";
        } else if (DevicesUtils.getPackageName(activity).equals("com.renlano.translation")) {
            posID = "3112491631775717";
        }
        SplashAD splashAD = new SplashAD(activity, posID, this, 0);
        // The logo resource ID comes from the launching intent's developer_logo extra, or 0 when
        // the extra is absent.
        splashAD.setDeveloperLogo(activity.getIntent().getIntExtra("developer_logo", 0));
        // Attaches the shared extras from ADUtils, with "splash" as the custom key.
        LoadAdParams loadAdParams = ADUtils.getLoadAdParams("splash");
        splashAD.setLoadAdParams(loadAdParams);
        return splashAD;
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADDismissed() {
        // Removes the ad view before handing control back, the same step onNoAD takes.
        viewGroup.removeAllViews();
        if (listener != null) {
            listener.ADShow();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e(TAG, "onNoAD: " + adError.getErrorCode() + ":::" + adError.getErrorMsg());
        viewGroup.removeAllViews();
        if (listener != null) {
            listener.ADShow();
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // Displays the ad in the container given at construction; this is the step that turns the
        // fetch-only request into a visible ad.
        this.splashAD.showAd(viewGroup);
    }

    /**
     * Splash ad listener
     */
    public interface ADSplashListener {

        //called when the splash ad is finished or unavailable
        void ADShow();

    }

}
