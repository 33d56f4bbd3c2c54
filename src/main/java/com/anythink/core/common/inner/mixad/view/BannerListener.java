/*
 * Relays native ad events from a banner's base ad to the mix ad event listener, which may be null.
 * createBannerView installs it with a fresh one-element flag so only the first impression is
 * passed on. Clicks carry the banner view's clicked area when the listener can take it, and a
 * dislike-button click becomes a close.
 */
package com.anythink.core.common.inner.mixad.view;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.common.base.DefaultNativeEventListener;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView;
import com.anythink.core.common.mix.event.ClickableAdListener;
import com.anythink.core.common.mix.event.api.MixNativeAdEventListener;

final class BannerListener extends DefaultNativeEventListener {
    final MixAdViewFactory outer;
    /**
     * One-element array so createBannerView can create the flag and this listener can change it;
     * it starts false, is set by the first impression and is never cleared.
     */
    final boolean[] impressed;
    final MixNativeAdEventListener listener;
    final ThirdPartyBannerATView view;

    BannerListener(MixAdViewFactory mixAdViewFactory, boolean[] impressedFlag, MixNativeAdEventListener adListener, ThirdPartyBannerATView thirdPartyBannerATView) {
        outer = mixAdViewFactory;
        impressed = impressedFlag;
        listener = adListener;
        view = thirdPartyBannerATView;
    }

    @Override
    public final void onAdImpressed() {
        if (!impressed[0]) {
            impressed[0] = true;
            if (listener != null) {
                listener.onAdImpressed();
            }
        }
    }

    @Override
    public final void onAdClicked(View view) {
        if (listener != null) {
            // The clicked area is read from the banner view at click time. The view passed into
            // this method is not used, and null is forwarded in its place.
            if (listener instanceof ClickableAdListener) {
                ((ClickableAdListener) listener).setClickedArea(this.view.getClickedArea());
            }
            listener.onAdClicked(null);
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean isSuccess) {
        if (listener != null) {
            listener.onDeeplinkCallback(isSuccess);
        }
    }

    @Override
    public final void onDownloadConfirmCallback(Context context1, View view, ATNetworkConfirmInfo atNetworkConfirmInfo) {
        if (listener != null) {
            listener.onDownloadConfirmCallback(context1, view, atNetworkConfirmInfo);
        }
    }

    @Override
    public final void onAdDislikeButtonClick() {
        // The default dislike handling runs first, then the listener is told the ad closed.
        super.onAdDislikeButtonClick();
        if (listener != null) {
            listener.onClose();
        }
    }
}
