/*
 * Relays a splash ad's native events to the mix ad listener, which may be null. createSplashView
 * installs it with a one-element flag kept per view, so only the first impression is forwarded. On
 * a click it checks the splash view's close shade: a touch on the shade marks the click type as
 * close shade for listeners that accept a type. The shade is then hidden before the click is
 * forwarded with a null view. Video start events are swallowed.
 */
package com.anythink.core.common.inner.mixad.view;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.common.base.DefaultNativeEventListener;
import com.anythink.core.common.inner.mixad.click.ClickTypes;
import com.anythink.core.common.inner.ui.CloseShadeView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartySplashATView;
import com.anythink.core.common.mix.event.ClickableAdListener;
import com.anythink.core.common.mix.event.api.MixNativeAdEventListener;

final class SplashListener extends DefaultNativeEventListener {
    final MixAdViewFactory outer;
    /**
     * Shared with createSplashView. It is set to true by the first impression and never reset, so
     * later impressions are dropped.
     */
    final boolean[] impressed;
    final MixNativeAdEventListener listener;
    final ThirdPartySplashATView view;

    SplashListener(MixAdViewFactory mixAdViewFactory, boolean[] impressedFlag, MixNativeAdEventListener adListener, ThirdPartySplashATView thirdPartySplashATView) {
        outer = mixAdViewFactory;
        impressed = impressedFlag;
        listener = adListener;
        view = thirdPartySplashATView;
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
            // The close shade is read from the splash view stored in the field, not from the view
            // passed into this method.
            CloseShadeView closeShadeView = this.view.getCloseShadeView();
            if (closeShadeView != null) {
                // A click that lands on the close shade is reported with its own click type
                if (closeShadeView.isTouch()) {
                    if (listener instanceof ClickableAdListener) {
                        ((ClickableAdListener) listener).setClickType(ClickTypes.CLOSE_SHADE);
                    }
                }
                // Hidden on every click that reaches a listener, whether or not the shade itself
                // was touched.
                closeShadeView.setVisibility(View.GONE);
            }
            listener.onAdClicked(null);
        }
    }

    @Override
    public final void onAdVideoStart() {
        // Do nothing for splash View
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

}
