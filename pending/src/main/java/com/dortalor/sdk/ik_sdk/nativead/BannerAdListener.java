/*
 * Receives show callbacks for a banner and routes each one to the shared AdController's tracker
 * and to a WidgetAdEventListener, keeping the AdSlot's ad in step. The shown path stores the ad in
 * the slot and the failure paths clear it to null, while impression and click only report. Every
 * report keys the event by ad unit, placement, a script name built from a fixed prefix plus the ad
 * type, and an id read from the controller's current state.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.AdSlot;
import unnamed.AdSlotState;
import unnamed.AnalyticsUtils;
import unnamed.BannerFailAction;
import unnamed.BannerShowAction;
import unnamed.kotlin.Unit;

public final class BannerAdListener implements AdShowCallback {
    public final AdController adController;
    public final AdSlot adSlot;
    public final String placement;
    public final WidgetAdEventListener listener;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerAdListener(AdController adController, AdSlot adSlot, String placement, WidgetAdEventListener listener, IKSdkProdWidgetDetailDto widgetDetail) {
        this.adController = adController;
        this.adSlot = adSlot;
        this.placement = placement;
        this.listener = listener;
        this.widgetDetail = widgetDetail;
    }

    /**
     * Stores the shown ad in the slot before anything is reported, then reports, notifies the
     * listener and finally marks the widget detail as shown on the controller. The slot must be an
     * AdSlotState, or the cast throws ClassCastException.
     */
    public static final kotlin.Unit reportShown(AdSlot adSlot, IKSdkBaseLoadedAd ad, AdController adController, String adUnitId, String placement, String adType, WidgetAdEventListener listener, com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto widgetDetail) {
        AdSlotState adSlotState = (AdSlotState) adSlot;
        adSlotState.setAd(ad);
        AdEventTracker adEventTracker = adController.tracker;
        String scriptName = AnalyticsUtils.concat("bnClC1Bn_", adType);
        IKSdkBaseLoadedAd priorityAd = adController.loadedAd;
        // Priority comes from the controller's loaded ad, not from the ad just stored in the slot,
        // and falls back to 0 when the controller holds none.
        int adPriority = priorityAd != null ? priorityAd.getAdPriority() : 0;
        IKSdkBaseLoadedAd uuidAd = adController.loadedAd;
        String uuid;
        // Id lookup order is the loaded ad's uuid, then the controller's adUuid, then the literal
        // "unknown". For example, with no loaded ad and a null adUuid, the event is sent as
        // "unknown".
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.reportShowed(adUnitId, placement, scriptName, adPriority, uuid);
        listener.onAdShowed();
        adController.markWidgetShown(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onAdImpression(String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        AdEventTracker adEventTracker = this.adController.tracker;
        String placement = this.placement;
        // Impression and click use the prefix bnClC1_bn_, while shown and show failure use
        // bnClC1Bn_, so one ad type yields two different script names.
        String scriptName = "bnClC1_bn_".concat(adType);
        IKSdkBaseLoadedAd uuidAd = this.adController.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.onAdImpression(adUnitId, placement, scriptName, uuid);
    }

    @Override
    public final void onAdClick(String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The listener hears of the click before the tracker reports it.
        this.listener.onAdClick();
        AdEventTracker adEventTracker = this.adController.tracker;
        String placement = this.placement;
        String scriptName = "bnClC1_bn_".concat(adType);
        IKSdkBaseLoadedAd uuidAd = this.adController.loadedAd;
        String uuid;
        if (uuidAd == null || (uuid = uuidAd.getUuid()) == null) {
            uuid = this.adController.adUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        adEventTracker.reportClicked(adUnitId, placement, scriptName, uuid);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        ((AdSlotState) this.adSlot).setAd(null);
        // The slot has just been cleared. The tracker learns of the failure, then the listener.
        this.adController.tracker.onAdShowFail(adUnitId, this.placement, "bnClC1Bn_".concat(adType), error);
        this.listener.onAdShowFail(error);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The controller is reset before showAd is given the new ad.
        this.adController.resetState();
        // BannerShowAction carries the same values that reportShown takes, and BannerFailAction
        // the ones handleShowFailed takes. Both are handed to showAd together with the ready ad.
        AdController.showAd(this.adController, ad, new BannerShowAction(this.adSlot, ad, this.adController, adUnitId, this.placement, adType, this.listener, this.widgetDetail, 1), new BannerFailAction(this.adSlot, this, adType, adUnitId, 3));
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adType, String adUnitId) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adType, "adType");
        // A load failure passes the null checks and then does nothing: the slot, tracker and
        // listener are left untouched.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
    }

    /**
     * Clears the slot, then delegates to onAdShowFail, which clears it again and reports. Only
     * error is null-checked here; adType and adUnitId are checked inside onAdShowFail.
     */
    public static final kotlin.Unit handleShowFailed(AdSlot adSlot, BannerAdListener adListener, String adType, String adUnitId, IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((AdSlotState) adSlot).setAd(null);
        adListener.onAdShowFail(error, adType, adUnitId);
        return kotlin.Unit.INSTANCE;
    }
}
