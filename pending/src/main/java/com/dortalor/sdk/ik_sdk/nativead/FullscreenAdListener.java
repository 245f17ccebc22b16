/*
 * Relays show events for a full-screen ad from the shared AdController to its tracker and to a
 * WidgetAdEventListener. There is no slot to update and no widget detail to mark. onAdReady resets
 * the controller and starts showAd with a DeferredAdLoader and a ViewActionDispatcher that holds
 * this listener. Every report derives its script name from AdScriptName.getShowValue applied to
 * the loaded ad's priority, so one controller state yields the same name across shown, impression,
 * click and failure events.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.DeferredAdLoader;
import unnamed.kotlin.Unit;
import unnamed.ViewActionDispatcher;

public final class FullscreenAdListener implements AdShowCallback {
    public final AdController adController;
    public final String placement;
    public final WidgetAdEventListener listener;

    public FullscreenAdListener(AdController adController, String placement, WidgetAdEventListener listener) {
        this.adController = adController;
        this.placement = placement;
        this.listener = listener;
    }

    /**
     * Reports the show with both the script name and the priority taken from the controller's
     * loaded ad, then tells the listener; nothing else is changed.
     */
    public static final kotlin.Unit reportShown(AdController adController, String adUnitId, String placement, WidgetAdEventListener listener) {
        AdEventTracker adEventTracker = adController.tracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        // With no loaded ad, priority 0 goes to getShowValue, so the name is whatever that method
        // returns for 0.
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd priorityAd = adController.loadedAd;
        int adPriority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd uuidAd = adController.loadedAd;
        String uuid;
        // The id falls back from the loaded ad's uuid to the controller's adUuid and then to
        // "unknown". For example, a loaded ad whose uuid is null still uses adUuid if that is set.
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.reportShowed(adUnitId, placement, showValue, adPriority, uuid);
        listener.onAdShowed();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdImpression(String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdController adController = this.adController;
        AdEventTracker adEventTracker = adController.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd uuidAd = this.adController.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.onAdImpression(adUnitId, placement, showValue, uuid);
    }

    @Override
    public final void onAdClick(String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The listener is told of the click before the tracker sees it.
        this.listener.onAdClick();
        AdController adController = this.adController;
        AdEventTracker adEventTracker = adController.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd uuidAd = this.adController.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.reportClicked(adUnitId, placement, showValue, uuid);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdController adController = this.adController;
        AdEventTracker adEventTracker = adController.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        // Failure reports carry the error but no ad id, unlike the other three reports. The
        // tracker is told before the listener.
        adEventTracker.onAdShowFail(adUnitId, placement, adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
        this.listener.onAdShowFail(error);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The controller is reset before showAd receives the ready ad.
        this.adController.resetState();
        AdController adController = this.adController;
        // DeferredAdLoader receives controller, ad unit, placement and listener, the same four
        // values that reportShown takes.
        AdController.showAd(adController, ad, new DeferredAdLoader(adController, adUnitId, this.placement, this.listener), new ViewActionDispatcher(this, 13, adType, adUnitId));
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adType, "adType");
        // A load failure is only null-checked; no tracking or listener call happens here.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    }

    /**
     * Forwards the error to onAdShowFail. Only error is null-checked here; the other two arguments
     * are checked there.
     */
    public static final kotlin.Unit handleShowFailed(FullscreenAdListener adListener, String adType, String adUnitId, IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        adListener.onAdShowFail(error, adType, adUnitId);
        return kotlin.Unit.INSTANCE;
    }
}
