/*
 * Relays show events for a native ad from the shared AdController to its tracker and to a
 * PopupAdCallback. onAdReady resets the controller and calls showAdWithFormat with the NATIVE
 * format, a NativeShowAction, a ViewActionDispatcher holding this listener, and null as the last
 * argument. Script names come from AdScriptName.getShowValue on the loaded ad's priority, and the
 * ad id falls back from the loaded ad's uuid to the controller's adUuid to "unknown". A shown ad
 * also has its widget detail marked on the controller.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdScriptName;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlin.jvm.internal.Intrinsics;

import unnamed.NativeShowAction;
import unnamed.kotlin.Unit;
import unnamed.ViewActionDispatcher;

public final class NativeAdListener2 implements AdShowCallback {
    public final AdController adController;
    public final String placement;
    /**
     * Receives the shown, click and failure notices, while impressions go only to the tracker.
     */
    public final PopupAdCallback callback;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener2(AdController adController, String placement, PopupAdCallback popupAdCallback, IKSdkProdWidgetDetailDto widgetDetail) {
        this.adController = adController;
        this.placement = placement;
        this.callback = popupAdCallback;
        this.widgetDetail = widgetDetail;
    }

    /**
     * The widget detail is marked on the controller last, after the tracker and the callback have
     * heard of the show.
     */
    public static final kotlin.Unit reportShown(AdController adController, String adUnitId, String placement, PopupAdCallback popupAdCallback, IKSdkProdWidgetDetailDto widgetDetail) {
        AdEventTracker adEventTracker = adController.tracker;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        String showValue = adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0);
        IKSdkBaseLoadedAd priorityAd = adController.loadedAd;
        // Priority is 0 with no loaded ad. For example, a loaded ad of priority 2 sends 2 both to
        // getShowValue and as the reported priority.
        int adPriority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd uuidAd = adController.loadedAd;
        String uuid;
        // Id fallback: the loaded ad's uuid, else adUuid, else "unknown" when both are null.
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.reportShowed(adUnitId, placement, showValue, adPriority, uuid);
        popupAdCallback.onAdShowed();
        adController.markWidgetShown(widgetDetail);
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
        // The callback learns of the click before the tracker reports it.
        this.callback.onAdClick();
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
        // Here the callback is told of the failure before the tracker, the reverse of the
        // full-screen listener's order.
        this.callback.onAdShowFail(error);
        AdController adController = this.adController;
        AdEventTracker adEventTracker = adController.tracker;
        String placement = this.placement;
        AdScriptName adScriptName = AdScriptName.INSTANCE;
        IKSdkBaseLoadedAd loadedAd = adController.loadedAd;
        // The failure report carries the error and the script name but no ad id.
        adEventTracker.onAdShowFail(adUnitId, placement, adScriptName.getShowValue(loadedAd != null ? loadedAd.getAdPriority() : 0), error);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The controller is reset before the ready ad is passed on to be shown.
        this.adController.resetState();
        AdController adController = this.adController;
        // NativeShowAction carries the values that reportShown takes. The format is fixed to
        // NATIVE, and the final argument is passed as null.
        adController.showAdWithFormat(ad, IKAdFormat.NATIVE, new NativeShowAction(adController, adUnitId, this.placement, this.callback, this.widgetDetail, 2), new ViewActionDispatcher(this, 14, adType, adUnitId), null);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adType, "adType");
        // A load failure is only null-checked; the callback and tracker are not told.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    }

    /**
     * Forwards the error to onAdShowFail. Only error is null-checked here; adType and adUnitId are
     * checked there.
     */
    public static final kotlin.Unit handleShowFailed(NativeAdListener2 adListener, String adType, String adUnitId, IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        adListener.onAdShowFail(error, adType, adUnitId);
        return kotlin.Unit.INSTANCE;
    }
}
