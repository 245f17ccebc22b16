/*
 * Mirrors the native listener for the native-banner format. It forwards impressions, clicks and
 * show failures to the controller's tracker and the widget listener, and asks the controller to
 * show a ready ad as NATIVE_BANNER. Tracker calls read the controller's loadedAd and adUuid each
 * time they run, so they report the controller's current ad. Unlike the native listener,
 * handleShowed writes no log line between tracking and notifying.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.nv2;
import unnamed.v6a;

public final class NativeBannerAdListener implements AdShowCallback
{
    /**
     * Shared controller: every callback reads its tracker, loadedAd and adUuid, and onAdReady
     * drives its prepareShow and showAd.
     */
    public final AdController   adManager;
    public final String         placement;
    public final WidgetAdEventListener adListener;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    /**
     * Fields are stored as given with no null checks, so a null controller or listener surfaces
     * only when a callback uses it.
     */
    public NativeBannerAdListener(AdController adManager,
                                  String       placement,
                                  WidgetAdEventListener adListener,
                                  IKSdkProdWidgetDetailDto widgetDetail) {
        this.adManager    = adManager;
        this.placement    = placement;
        this.adListener   = adListener;
        this.widgetDetail = widgetDetail;
    }

    // Body of the "showed" action passed to showAd: track, notify listener, apply widget detail.
    public static final kotlin.Unit handleShowed(AdController adManager,
                                         String adType,
                                         String placement,
                                         WidgetAdEventListener adListener,
                                         IKSdkProdWidgetDetailDto widgetDetail) {
        // The uuid argument resolves to loadedAd's uuid, else adUuid, else "unknown". Because the
        // inner fallback is never null, the outer condition is just loadedAd != null. Example: no
        // loadedAd and adUuid "b7" gives "b7". Priority and its show value use 0 when nothing is
        // loaded.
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
        // The listener is told only after tracking, and the widget detail is applied after the
        // listener returns.
        adListener.onAdShowed();
        adManager.applyWidgetDetail(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdImpression(String adUnitId, String adType) {
        // Impression tracking passes the show value and the same uuid chain, but not the raw
        // priority.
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

    @Override
    public final void onAdShowFail(IKAdError err, String adUnitId, String adType) {
        // Null arguments throw NullPointerException here, before the tracker or listener sees the
        // failure.
        java.util.Objects.requireNonNull(err); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);

        // The show-fail report carries the error instead of a uuid.
        adManager.tracker.onAdShowFail(
            adType,
            placement,
            AdScriptName.INSTANCE.getShowValue(
                adManager.loadedAd != null ? adManager.loadedAd.getAdPriority() : 0),
            err);

        adListener.onAdShowFail(err);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String adType) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);
        // prepareShow is called on the controller ahead of showAd for every ready ad.
        adManager.prepareShow();
        // v6a gets the extra value 2 and nv2 gets 10, where the native listener passes 3 and 11.
        adManager.showAd(ad, IKAdFormat.NATIVE_BANNER,
            new v6a(adManager, adType, placement, adListener, widgetDetail, 2),
            new nv2(this, 10, adUnitId, adType),
            null);
    }

    @Override
    public final void onAdLoadFail(IKAdError        err,
                                     String           adUnitId,
                                     String           adType) {
        // Only null checks run on a load failure; nothing is tracked or forwarded.
        java.util.Objects.requireNonNull(err); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adType);
    }

    // Body of the "show failed" action passed to showAd.
    public static final kotlin.Unit handleShowFail(NativeBannerAdListener listener,
                                           String adUnitId,
                                           String adType,
                                           IKAdError err) {
        // Routes through the instance onAdShowFail, so the failure is null-checked, tracked and
        // forwarded the same way as a direct callback.
        listener.onAdShowFail(err, adUnitId, adType);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdClick(String adUnitId, String adType) {
        // The listener hears the click before the click is tracked.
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
