/*
 * Loads an interstitial ad through the ad SDK and shows it as soon as the SDK reports that it has
 * rendered. loadAd picks an ad position ID from the app's package name and gets the ad object
 * through getInsertAD. It then applies muted, always-autoplay video options with a 30-second cap
 * and starts loading. The SDK calls back into this same object, which is registered as both the ad
 * listener and the media listener. onRenderSuccess is the only callback that acts on the ad; the
 * two error callbacks only log.
 */
package com.model.advert;

import android.app.Activity;
import android.util.Log;

import com.model.common.utils.common.StringUtils;
import com.model.network.utils.DevicesUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

//Interstitial ad
public class ADInsert implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    /**
     * Log tag shared by onNoAD and onVideoError.
     */
    private final String TAG = "ActivityName:ADInsert";

    private final Activity activity;
    /**
     * Null until the first loadAd call and reused after it, which is why onRenderSuccess checks
     * for null before showing.
     */
    private UnifiedInterstitialAD insertAD;
    //ad position id
    private String posAD;

    public ADInsert(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        // One package name selects its own position ID and every other package gets the default,
        // so posAD is never empty once this branch has run.
        if (DevicesUtils.getPackageName(activity).equals("com.scan.clever")) {
            posAD = "8191568521160414";
        } else {
            posAD = "2182283673722211";
        }
        insertAD = getInsertAD();
        setVideoOption();
        insertAD.loadAD();
    }

    private UnifiedInterstitialAD getInsertAD() {
        // loadAd always sets a non-empty posAD first, so a second loadAd returns the existing ad
        // object here instead of building a new one. The close-and-destroy path below runs only
        // when an old ad exists while posAD is empty.
        if (insertAD != null && !StringUtils.isEmpty(posAD)) return insertAD;
        if (insertAD != null) {
            insertAD.close();
            insertAD.destroy();
            insertAD = null;
        }
        // Passing this registers the class as the ad listener, and setMediaListener adds it for
        // video events, so both sets of callbacks arrive here.
        insertAD = new UnifiedInterstitialAD(activity, posAD, this);
        insertAD.setMediaListener(this);

        return insertAD;
    }

    private void setVideoOption() {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .build();
        // Must run after getInsertAD and before loadAD in loadAd, because the options apply to the
        // ad object that is about to load.
        insertAD.setVideoOption(videoOption);
        //maximum video duration in seconds
        insertAD.setMaxVideoDuration(30);
    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e(TAG, "onNoAD: " + adError.getErrorCode() + ":::" + adError.getErrorMsg());
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onRenderSuccess() {
        // The isValid check means a render callback for an ad the SDK no longer considers usable
        // shows nothing.
        if (insertAD != null && insertAD.isValid()) {
            insertAD.show();
        }
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {
        Log.e(TAG, "onVideoError: " + adError.getErrorCode() + ":::" + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
