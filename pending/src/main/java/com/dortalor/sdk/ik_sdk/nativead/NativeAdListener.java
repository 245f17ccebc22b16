/*
 * Receives ad lifecycle callbacks for one native placement and turns each into tracker calls on
 * the shared AdController and notifications to the widget listener. When an ad is ready, onAdReady
 * prepares the controller and asks it to show the ad in NATIVE format, passing objects built from
 * this listener's fields. Every tracking call reads the controller's loadedAd and adUuid at the
 * moment it runs, so it reports whatever the controller holds then. The static handleShowed and
 * handleShowFail return kotlin.Unit to fit a Kotlin function shape.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.nv2;
import unnamed.q7a;
import unnamed.v6a;

/**
 * Native ad callback.
 */
public final class NativeAdListener implements AdShowCallback {

    /**
     * Shared state: every callback reads this controller's tracker, loadedAd and adUuid, and
     * onAdReady drives its prepareShow and showAd.
     */
    public final AdController    adManager;
    public final String            placement;
    public final WidgetAdEventListener   adListener;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener(AdController adManager,
                             String      placement,
                             WidgetAdEventListener adListener,
                             IKSdkProdWidgetDetailDto widgetDetail) {
        this.adManager    = adManager;
        this.placement    = placement;
        this.adListener   = adListener;
        this.widgetDetail = widgetDetail;
    }

    // Body of the "showed" action passed to showAd: track, log, notify listener, apply widget detail.
    public static final kotlin.Unit handleShowed(AdController adManager,
                                         String adType,
                                         String placement,
                                         WidgetAdEventListener adListener,
                                         IKSdkProdWidgetDetailDto widgetDetail) {
        // The last argument resolves to the loaded ad's uuid, else the controller's adUuid, else
        // "unknown". The inner fallback can never be null, so the outer test reduces to loadedAd
        // != null. Example: loadedAd present with a null uuid and adUuid "a1" gives "a1"; no
        // loadedAd and no adUuid gives "unknown". Priority falls back to 0 when nothing is loaded.
        adManager.tracker.reportShowed(
            adType,
            placement,
            AdScriptName.INSTANCE.getShowValue(
                adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0),
            adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0,
            adManager.loadedAd != null && (adManager.loadedAd.getUuid() != null
                                    ? adManager.loadedAd.getUuid()
                                    : (adManager.adUuid != null ? adManager.adUuid : "unknown")) != null
                ? (adManager.loadedAd.getUuid() != null
                    ? adManager.loadedAd.getUuid()
                    : (adManager.adUuid != null ? adManager.adUuid : "unknown"))
                : (adManager.adUuid != null ? adManager.adUuid : "unknown")
        );
        // The widget listener hears onAdShowed only after the showed event is tracked and logged,
        // and the widget detail is applied last.
        SdkLog.logSdk("IKPreloadController", new q7a(2));
        adListener.onAdShowed();
        adManager.applyWidgetDetail(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reports the impression with the same show-value lookup and uuid fallback as handleShowed,
     * but without the raw priority; adUnitId is not used.
     */
    @Override public final void onAdImpression(String adUnitId, String adType) {
        adManager.tracker.onAdImpression(
            adType,
            placement,
            AdScriptName.INSTANCE.getShowValue(
                adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0),
            adManager.loadedAd != null && (adManager.loadedAd.getUuid() != null
                                    ? adManager.loadedAd.getUuid()
                                    : (adManager.adUuid != null ? adManager.adUuid : "unknown")) != null
                ? (adManager.loadedAd.getUuid() != null
                    ? adManager.loadedAd.getUuid()
                    : (adManager.adUuid != null ? adManager.adUuid : "unknown"))
                : (adManager.adUuid != null ? adManager.adUuid : "unknown")
        );
    }

    // ── adShowFail: report qua SDK adListener ──

    @Override public final void onAdShowFail(IKAdError err, String adUnitId, String adType) {
        // A null argument throws NullPointerException here, before anything is tracked or
        // forwarded.
        java.util.Objects.requireNonNull(err); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);

        // Unlike the showed, impression and click reports, this one carries the error but no uuid.
        adManager.tracker.onAdShowFail(adType, placement, AdScriptName.INSTANCE.getShowValue(adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0), err);
        adListener.onAdShowFail(err);
    }

    // ── nativeAdLoadSuccess ──

    @Override public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String adType) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);
        // The controller's prepareShow is invoked ahead of showAd for every ready ad.
        adManager.prepareShow();

        // The v6a object captures the controller, adType, placement, listener and widget detail
        // with the extra value 3. The nv2 object captures this listener, adUnitId and adType with
        // 11. The last argument is null.
        adManager.showAd(ad, IKAdFormat.NATIVE,
            new v6a(adManager, adType, placement, adListener, widgetDetail, 3),
            new nv2(this, 11, adUnitId, adType),
            null);
    }

    // ── nativeAdLoadFail ──

    @Override public final void onAdLoadFail(IKAdError err, String adUnitId, String adType) {
        // A load failure only has its arguments null-checked; nothing is tracked or forwarded.
        java.util.Objects.requireNonNull(err); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);
    }

    // Log message for the showed callback.
    public static final String showedLogMessage() {
        return "sdkAdListener.onAdShowed()";
    }

    // Body of the "show failed" action passed to showAd.
    public static final kotlin.Unit handleShowFail(NativeAdListener listener,
                                           String adUnitId,
                                           String adType,
                                           IKAdError err) {
        // Delegates to the instance onAdShowFail, so a failure arriving here is null-checked,
        // tracked and forwarded exactly like a direct callback.
        listener.onAdShowFail(err, adUnitId, adType);
        return kotlin.Unit.INSTANCE;
    }

    // ── onAdClick ──

    @Override public final void onAdClick(String adUnitId, String adType) {
        // Here the listener is notified before the click is tracked, the reverse of the showed
        // path. The uuid uses the same loaded-ad, adUuid, "unknown" fallback.
        adListener.onAdClick();

        adManager.tracker.trackClicked(
            adType,
            placement,
            AdScriptName.INSTANCE.getShowValue(
                adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0),
            adManager.loadedAd != null && (adManager.loadedAd.getUuid() != null
                                    ? adManager.loadedAd.getUuid()
                                    : (adManager.adUuid != null ? adManager.adUuid : "unknown")) != null
                ? (adManager.loadedAd.getUuid() != null
                    ? adManager.loadedAd.getUuid()
                    : (adManager.adUuid != null ? adManager.adUuid : "unknown"))
                : (adManager.adUuid != null ? adManager.adUuid : "unknown")
        );
    }
}
