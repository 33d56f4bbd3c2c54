/*
 * Builds the view that shows a mix native ad and launches BaseATActivity for it, both driven by
 * the one MixAdRequest held in mixAdContext. The request is passed in ready-made or assembled from
 * MixAdParams; when neither yields one, createView returns null and showAd does nothing.
 * createView picks a mediation-rendered view or one of the third-party views from the placement
 * type and mix ad config, and wires the base ad's events to the request's listener. showAd
 * registers an impression listener and caches the callback and request under the unit id. It then
 * lets attachMediationView store a mediation view on the request before starting the activity.
 */
package com.anythink.core.common.inner.mixad.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.core.basead.show.AdShowConfig;
import com.anythink.core.common.base.AdUtils;
import com.anythink.core.common.base.SdkConfigManager;
import com.anythink.core.common.config.AdSlotConfig;
import com.anythink.core.common.config.PlacementConfig;
import com.anythink.core.common.inner.impression.ClickInfo;
import com.anythink.core.common.inner.impression.ImpressionManager;
import com.anythink.core.common.inner.mixad.MixAdCache;
import com.anythink.core.common.inner.mixad.data.AdEventParams;
import com.anythink.core.common.inner.mixad.data.MixAdConfig;
import com.anythink.core.common.inner.mixad.data.NativeAdWrapper;
import com.anythink.core.common.inner.mixad.shake.ShakeAdBuilder;
import com.anythink.core.common.inner.mixad.view.request.MixAdRequest;
import com.anythink.core.common.inner.ui.BaseATActivity;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyFullScreenATView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyHalfScreenATView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyNativeTemplateView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartySelfRenderScreenATView;
import com.anythink.core.common.inner.ui.thirdparty.ThirdPartySplashATView;
import com.anythink.core.common.inner.video.VideoError;
import com.anythink.core.common.mix.ShakeParams;
import com.anythink.core.common.mix.event.ClickableAdListener;
import com.anythink.core.common.mix.event.api.MixAdView;
import com.anythink.core.common.mix.event.api.MixAdViewProvider;
import com.anythink.core.common.mix.event.api.MixNativeAdEventListener;
import com.anythink.core.common.mix.event.api.MixNativeAdInfo;
import com.anythink.core.common.mix.info.MixAdParams;
import com.anythink.core.common.mix.nativead.MixNativeAd;
import com.anythink.core.common.report.ErrorReporter;
import com.anythink.core.common.util.DisplayUtil;

import java.lang.ref.WeakReference;

public class MixAdViewFactory implements MixAdViewProvider {

    static final String TAG = "b";

    /**
     * Set by a constructor; createView and showAd both treat null as nothing to do.
     */
    private MixAdRequest mixAdContext;

    public MixAdViewFactory(MixAdRequest mixAdRequest) {
        this.mixAdContext = mixAdRequest;
    }

    /**
     * Only a MixNativeAd base ad yields a request: its ad info gets a render helper and the custom
     * render, plus a wrapper and event params that carry the tracking id and extra. The params
     * also supply the listener, extra params, placement type and count-down flag. Null params or
     * any other kind of ad leave mixAdContext null.
     */
    public MixAdViewFactory(MixAdParams aTAdInfo) {
        if (aTAdInfo != null) {
            BaseAd baseAd = aTAdInfo.getBaseAd();

            if (baseAd instanceof MixNativeAd) {
                Context context = aTAdInfo.getContext();

                ATNativeAdCustomRender customRender = aTAdInfo.getCustomRender();

                MixNativeAd nativeAd = (MixNativeAd) baseAd;
                NativeAdWrapper nativeAdWrapper = new NativeAdWrapper(nativeAd);
                AdEventParams eventParams = new AdEventParams(nativeAd, aTAdInfo.getTrackingId(), aTAdInfo.getTrackingExtra());

                MixAdRequest.MixAdRequestBuilder builder = new MixAdRequest.MixAdRequestBuilder()
                        .context(context);
                DefaultMixNativeAdInfo mixNativeAdInfo = new DefaultMixNativeAdInfo(baseAd);
                mixNativeAdInfo.setRenderHelper(new NativeAdRenderHelper(baseAd));
                mixNativeAdInfo.setCustomRender(customRender);

                this.mixAdContext = builder.adInfo(mixNativeAdInfo)
                        .dataWrapper(nativeAdWrapper)
                        .eventParams(eventParams)
                        .listener(aTAdInfo.getListener())
                        .extraParams(aTAdInfo.getExtraParams())
                        .placementType(aTAdInfo.getPlacementType())
                        .dontCountDown(aTAdInfo.isDontCountDown())
                        .build();
            }
        }
    }

    private static ATNativeAdInfo buildAdInfo(ATNativeAdCustomRender customRender, BaseAd baseAd) {
        DefaultMixNativeAdInfo mixNativeAdInfo = new DefaultMixNativeAdInfo(baseAd);
        mixNativeAdInfo.setRenderHelper(new NativeAdRenderHelper(baseAd));
        mixNativeAdInfo.setCustomRender(customRender);
        return mixNativeAdInfo;
    }

    /**
     * Returns null for a missing request, context, placement config or slot config, or for an
     * unmapped placement type. It also returns null when anything throws; the error is then
     * reported with the placement type, which is still -1 if the failure came before the type was
     * read.
     */
    @Override
    public final MixAdView createView() {
        MixAdRequest adRequest = mixAdContext;
        if (adRequest == null) {
            return null;
        }
        int placementType = -1;
        try {
            PlacementConfig placementConfig = adRequest.getPlacementConfig();
            AdSlotConfig adSlotConfig = mixAdContext.getSlotConfig();
            Context context = mixAdContext.getContext();

            int showType = mixAdContext.getShowType();

            String placementId = mixAdContext.getPlacementId();

            if (context == null || placementConfig == null || adSlotConfig == null) {
                return null;
            }
            if (context instanceof Activity) {
                context = new WeakReference<>(context).get();
            }

            MixAdConfig mixAdConfig;
            // Defaults used when the placement has no MixAdConfig are self render, screen type 1
            // and size mode 2. With these, no shake sizes are computed and placement type 3 gets
            // the full-screen view.
            boolean isSelfRender = true;
            int screenType = 1;
            int sizeMode = 2;

            if (placementConfig.mixAdConfig instanceof MixAdConfig) {
                mixAdConfig = (MixAdConfig) placementConfig.mixAdConfig;
                isSelfRender = mixAdConfig.isSelfRender();
                screenType = mixAdConfig.getScreenType();
                sizeMode = mixAdConfig.getSizeMode();
            } else {
                mixAdConfig = null;
            }

            placementType = placementConfig.placementType;
            // A request whose ad info is not a MixNativeAdInfo throws here, and the catch below
            // turns that into a null result.
            MixNativeAdInfo adInfo = (MixNativeAdInfo) mixAdContext.getAdInfo();

            BaseAd baseAd = adInfo.getAd();

            // The shake builder is attached to the ad info before any branch returns, the
            // mediation branch included; in size mode 1 it also builds the shake params below.
            ShakeAdBuilder shakeAdBuilder = new ShakeAdBuilder(context, baseAd, mixAdConfig);
            adInfo.setShakeAdBuilder(shakeAdBuilder);
            ATNativeAdCustomRender customRender = adInfo.getCustomRender();
            if (customRender != null) {
                if (!isSelfRender) { // Display media SDK rendering
                    // A view stored earlier by attachMediationView during showAd is reused;
                    // otherwise the custom render is asked for one now. If neither gives a view,
                    // creation falls through to the regular placement-type switch.
                    View mediationView = mixAdContext.getMediationView();
                    if (mediationView == null) {
                        mediationView = customRender.getMediationViewFromNativeAd(adInfo,
                                AdUtils.buildExtraInfo(baseAd, adInfo.getUnitGroup()));
                    }

                    if (mediationView != null) {
                        ATNativeAdInfo.AdPrepareInfo adPrepareInfo = adInfo.getPrepareInfo();
                        ThirdPartySelfRenderScreenATView screenATView = new ThirdPartySelfRenderScreenATView(context,
                                placementConfig, adSlotConfig, placementId, placementType, showType, baseAd, mediationView, adPrepareInfo);

                        // Only placement types 2 and 4 get the listener and an init call here;
                        // every other type gets the view as constructed.
                        String pt = String.valueOf(placementType);
                        if (pt.equals("2") || pt.equals("4")) {
                            screenATView.setMixNativeAdEventListener(mixAdContext.getListener());
                            screenATView.init();
                        }

                        return screenATView;
                    }
                }
            }

            int sizeDpFromType = 0;
            ShakeParams linkedHashMap = null;

            // Size mode 1 builds shake params with equal width and height taken from
            // getViewHeight. For example, placement type 2 gives 50dp in pixels for both, types 3
            // and 4 give 148dp, and any other type gives 0. In every other size mode the params
            // stay null.
            if (sizeMode == 1) {
                sizeDpFromType = getViewHeight(context, String.valueOf(placementType));
                linkedHashMap = shakeAdBuilder.createParams(sizeDpFromType, sizeDpFromType, null);
            }

            // Map the placement type onto the kind of view to build
            int pvv = -1;
            switch (String.valueOf(placementType)) {
                case "0":
                    pvv = 3;
                    break;
                case "1":
                    pvv = 4;
                    break;
                case "2":
                    pvv = 2;
                    break;
                case "3":
                    pvv = 0;
                    break;
                case "4":
                    pvv = 1;
                    break;
            }
            // Example: placement type 3 maps to case 0, which returns the full-screen view when
            // screenType is 1 and the half-screen view otherwise, while type 1 maps to case 4 and
            // is always full screen. Only cases 0, 1 and 4 pass the shake params on.
            switch (pvv) {
                case 0:
                    if (screenType == 1) {
                        return new ThirdPartyFullScreenATView(context, placementConfig, adSlotConfig, placementId,
                                placementType, showType, baseAd, linkedHashMap);
                    }
                    return new ThirdPartyHalfScreenATView(context, placementConfig, adSlotConfig, placementId,
                            placementType, showType, baseAd, linkedHashMap);
                case 1:
                    return createSplashView(mixAdContext, baseAd, context, placementConfig, adSlotConfig, linkedHashMap);
                case 2:
                    return createBannerView(mixAdContext, baseAd, context, placementConfig, adSlotConfig);
                case 3:
                    return createNativeTemplateView(mixAdContext, baseAd, context, placementConfig, adSlotConfig);
                case 4:
                    return new ThirdPartyFullScreenATView(context, placementConfig, adSlotConfig, placementId,
                            placementType, showType, baseAd, linkedHashMap);
                default:
                    return null;

            }
        } catch (Throwable e) {
            ErrorReporter.report("createView error:" + placementType,
                    e.getMessage() + ", " + DisplayUtil.stackTraceToString(e.getStackTrace()),
                    SdkConfigManager.getInstance().getReportConfig());
        }
        return null;
    }

    /**
     * Returns at once if the activity, show config or request is null. Otherwise it copies the
     * request's slot and placement configs into the show config, registers event forwarding for
     * the unit id and caches the callback and request under that id. It then starts BaseATActivity
     * with the show config.
     */
    @Override
    public final void showAd(Activity activity, final AdShowConfig showConfig, MixAdViewProvider.ShowCallback showCallback) {
        if (activity == null || showConfig == null || mixAdContext == null) {
            return;
        }
        showConfig.slotConfig = mixAdContext.getSlotConfig();
        showConfig.placementConfig = mixAdContext.getPlacementConfig();

        final String unitId = showConfig.unitId;

        final MixNativeAdEventListener listener = mixAdContext.getListener();

        // The forwarding listener is keyed by the unit id and is removed only in its own onClose
        // below.
        ImpressionManager.getInstance().addListener(unitId, new ImpressionManager.ImpressionListener() {
            @Override
            public final void onImpressed(ClickInfo clickInfo) {
                if (listener != null) {
                    listener.onAdImpressed();
                }

            }

            @Override
            public final void onVideoError(VideoError error) {
                if (listener != null) {
                    if (error != null) {
                        listener.onVideoError(error.getCode(), error.getMessage());
                    } else {
                        // A null error still reaches the listener, with an empty code and an empty
                        // message.
                        listener.onVideoError("", "");
                    }
                }
            }

            @Override
            public final void onVideoStart() {
                if (listener != null) {
                    listener.onAdVideoStart();
                }
            }

            @Override
            public final void onVideoEnd() {
                if (listener != null) {
                    listener.onAdVideoEnd();
                }
            }

            @Override
            public final void onClose() {
                ImpressionManager.getInstance().removeListener(unitId);
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public final void onClick(ClickInfo clickInfo) {
                if (listener != null) {
                    if (listener instanceof ClickableAdListener) {
                        // Click area and click type are set only when click info is present; the
                        // click itself is forwarded either way, with a null view.
                        if (clickInfo != null) {
                            ((ClickableAdListener) listener).setClickedArea(clickInfo.clickedArea);
                            ((ClickableAdListener) listener).setClickType(clickInfo.clickType);
                        }
                    }
                }
                if (listener != null) {
                    listener.onAdClicked(null);
                }
            }

            @Override
            public final void onDeeplinkCallback(boolean isSuccess) {
                if (listener != null) {
                    listener.onDeeplinkCallback(isSuccess);
                }
            }

        });

        MixAdCache.getInstance().addShowCallback(unitId, showCallback);
        MixAdCache.getInstance().addRequest(unitId, mixAdContext);

        // Only media SDK rendering with a non-null mediation view sets this flag; in every other
        // case the show config's flag is left as it was.
        if (attachMediationView(mixAdContext)) {
            showConfig.useMediationView = true;
        }

        BaseATActivity.start(activity, showConfig);


    }

    /**
     * Converts the placement type string to a pixel height: 50dp for "2", 148dp for "3" and "4",
     * and 0 for anything else, including "-1".
     */
    private static int getViewHeight(Context context, String pt) {
        switch (pt) {
            case "2":
                return DisplayUtil.dipToPx(context, 50.0f);
            case "3":
            case "4":
                return DisplayUtil.dipToPx(context, 148.0f);
        }
        return 0;
    }

    private MixAdView createSplashView(
            MixAdRequest adRequest,
            BaseAd baseAd,
            Context context,
            PlacementConfig placementConfig,
            AdSlotConfig adSlotConfig,
            ShakeParams linkedHashMap
    ) {
        if (adRequest == null) return null;
        // One-element flag shared with SplashListener so only the first impression of this view is
        // forwarded.
        final boolean impressed[] = {false};
        final MixNativeAdEventListener listener = adRequest.getListener();
        ThirdPartySplashATView splashView = new ThirdPartySplashATView(
                context, placementConfig, adSlotConfig, new SplashCloseListener(this, listener), "", baseAd, linkedHashMap);

        // The splash listener is built after the view because it needs the view to reach the close
        // shade on a click.
        baseAd.setNativeEventListener(new SplashListener(this, impressed, listener, splashView));
        splashView.setDontCountDown(adRequest.isDontCountDown());
        return splashView;
    }

    private MixAdView createBannerView(
            MixAdRequest adRequest,
            final BaseAd baseAd,
            Context context,
            PlacementConfig placementConfig,
            AdSlotConfig<?> adSlotConfig
    ) {
        if (adRequest == null) return null;
        final boolean impressed[] = {false};
        final MixNativeAdEventListener listener = adRequest.getListener();
        final ThirdPartyBannerATView bannerView = new ThirdPartyBannerATView(context,
                baseAd, placementConfig, adSlotConfig, new BannerCloseListener(this, listener));
        // The banner listener is given the view so that clicks can carry its clicked area.
        baseAd.setNativeEventListener(new BannerListener(this, impressed, listener, bannerView));
        return bannerView;
    }

    private MixAdView createNativeTemplateView(MixAdRequest adRequest, BaseAd baseAd, Context context, PlacementConfig placementConfig, AdSlotConfig<?> adSlotConfig) {
        if (adRequest == null) return null;

        final MixNativeAdEventListener listener = adRequest.getListener();
        ThirdPartyNativeTemplateView templateView = new ThirdPartyNativeTemplateView(context, adSlotConfig, placementConfig, true,
                new TemplateCloseListener(this, listener), baseAd);
        // A placement without a mix ad config, the default case in createView, takes media mode 0.
        templateView.init(adRequest.getViewWidth(), adRequest.getViewHeight(),
                placementConfig.mixAdConfig != null ? placementConfig.mixAdConfig.getMediaMode() : 0);
        // Media sizes are read only after init has run. A size of 0 or less keeps the default
        // match-parent width (-1) or wrap-content height (-2); for example, width 0 and height 300
        // give a match-parent width and a height of 300.
        int mediaViewWidth = templateView.getMediaViewWidth();
        int mediaViewHeight = templateView.getMediaViewHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        if (mediaViewWidth > 0) {
            layoutParams.width = mediaViewWidth;
        }
        if (mediaViewHeight > 0) {
            layoutParams.height = mediaViewHeight;
        }
        templateView.setLayoutParams(layoutParams);
        return templateView;
    }

    /**
     * Returns true and stores the view on the request only if every condition holds: the placement
     * has a MixAdConfig that is not self render, the ad info is a MixNativeAdInfo with a custom
     * render, and that render returns a non-null view. Any other case returns false and leaves the
     * request unchanged.
     */
    private static boolean attachMediationView(MixAdRequest mixAdRequest) {
        if (mixAdRequest == null) return false;
        PlacementConfig placementConfig = mixAdRequest.getPlacementConfig();
        if (placementConfig != null && placementConfig.mixAdConfig instanceof MixAdConfig) {
            MixAdConfig mixAdConfig = (MixAdConfig) placementConfig.mixAdConfig;
            // Media SDK rendering
            if (!mixAdConfig.isSelfRender()) {
                ATNativeAdInfo mixNativeAdInfo = mixAdRequest.getAdInfo();
                if (mixNativeAdInfo instanceof MixNativeAdInfo) {
                    MixNativeAdInfo mediationAd = (MixNativeAdInfo) mixNativeAdInfo;
                    BaseAd baseAd = mediationAd.getAd();

                    ATNativeAdCustomRender customRender = mediationAd.getCustomRender();
                    if (customRender != null) {
                        View mediationView = customRender.getMediationViewFromNativeAd(mixNativeAdInfo,
                                AdUtils.buildExtraInfo(baseAd, mediationAd.getUnitGroup()));
                        if (mediationView != null) {
                            mixAdRequest.setMediationView(mediationView);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
