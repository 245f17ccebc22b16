/*
 * Shows native-full ads and reports their events. onAdReady always resets the controller and shows
 * the ad as NATIVE_FULL; unlike the backup listener it has no busy check. Showed, click and
 * impression reports go to session.tracker. Each carries a show value derived from the loaded ad's
 * priority and an id that falls back from the ad's uuid to session.lastUuid and then to "unknown".
 * After each tracker call, or before it on click, the AdEventCallback is called without a null
 * check, so it must be non-null.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.NativeFullShowedAction;
import unnamed.ViewActionDispatcher;

/**
 * Shows native-full ads and forwards their show, click and impression events to the session's
 * tracker and the user callback.
 */
public final class NativeFullAdListener implements AdShowCallback {
    public final AdController session;
    public final String placement;
    /**
     * Called directly in showed, failure and click paths, so null here would throw.
     */
    public final AdEventCallback callback;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeFullAdListener(
            AdController session,
            String placement,
            AdEventCallback callback,
            IKSdkProdWidgetDetailDto widgetDetail
    ) {
        this.session = session;
        this.placement = placement;
        this.callback = callback;
        this.widgetDetail = widgetDetail;
    }

    public static final kotlin.Unit handleShowed(AdController session, String adNetwork, String placement, AdEventCallback callback, IKSdkProdWidgetDetailDto widgetDetail) {
        // With no loaded ad the priority is 0, and the show value is looked up for 0. The priority
        // is read again below for the tracker.
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        int priority = session.loadedAd != null ? session.loadedAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        // Id fallback chain: loaded ad's uuid, then lastUuid, then "unknown". For example, with no
        // loaded ad and lastUuid "abc" the tracker gets "abc".
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        // The tracker is told first, then the user callback, then the widget detail is applied to
        // the controller.
        session.tracker.reportShowed(adNetwork, placement, showValue, priority, uuid);
        callback.onAdShowed();
        session.applyWidgetDetail(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adapter that routes a failure into the instance onAdShowFail with the arguments reordered.
     */
    public static final kotlin.Unit reportShowFail(NativeFullAdListener listener, String scriptName, String adNetwork, IKAdError error) {
        error.getClass();
        listener.onAdShowFail(error, scriptName, adNetwork);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onAdReady(IKSdkBaseLoadedAd ad, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
        session.prepareForNewAd();
        // Null fills the widget-detail slot of showLoadedAd. This listener's widgetDetail goes to
        // NativeFullShowedAction instead.
        session.showLoadedAd(ad, IKAdFormat.NATIVE_FULL,
                new NativeFullShowedAction(session, adNetwork, placement, callback, widgetDetail, 0),
                new ViewActionDispatcher(NativeFullAdListener.this, 9, scriptName, adNetwork),
                null);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String scriptName, String adNetwork) {
        // Load failures are ignored beyond the null checks.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
    }

    @Override
    public void onAdShowFail(IKAdError error, String scriptName, String adNetwork) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(scriptName); java.util.Objects.requireNonNull(adNetwork);
        // Failure reports carry the show value and error but no uuid or priority.
        session.tracker.onAdShowFail(
                adNetwork, placement,
                AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0),
                error);
        callback.onAdShowFail(error);
    }

    @Override
    public void onAdClick(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        // On click the user callback runs before the tracker, the reverse of the showed order.
        callback.onAdClick();
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        session.tracker.reportClicked(adNetwork, placement, showValue, uuid);
    }

    @Override
    public void onAdImpression(String scriptName, String adNetwork) {
        scriptName.getClass();
        adNetwork.getClass();
        // Impressions reach only the tracker; the user callback has no impression method here.
        String showValue = AdScriptName.INSTANCE.getShowValue(session.loadedAd != null ? session.loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd loadedAd = session.loadedAd;
        String uuid;
        if (loadedAd == null || (uuid = loadedAd.getUuid()) == null) {
            uuid = session.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        session.tracker.onAdImpression(adNetwork, placement, showValue, uuid);
    }
}
