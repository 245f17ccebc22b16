/*
 * Handles show callbacks for a widget placement. Impressions, clicks and show failures go to the
 * manager's tracker under a prefixed event name, but a ready ad is not stored at once: it is
 * passed to manager.showAd after manager.prepare(), together with a WidgetShownAction and a
 * WidgetLoadFailure built from this listener's fields. Those objects take the same values as the
 * static handleWidgetShown and handleWidgetLoadFailure, which either store the ad and report it
 * shown, or clear the slot and report a show failure.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.AdSlotHolder;
import unnamed.AdSlotWriter;
import unnamed.LogFormat;
import unnamed.kotlin.Unit;
import unnamed.WidgetLoadFailure;
import unnamed.WidgetShownAction;

/**
 * Bridges widget-level ad lifecycle events back to the {@link AdController} manager.
 */
public final class WidgetAdListener implements AdShowCallback {

    public final AdController manager;
    public final IKSdkProdWidgetDetailDto widgetDetail;
    /**
     * Cast to AdSlotWriter whenever the slot is written, so it must implement that type.
     */
    public final AdSlotHolder adHolder;
    public final String placement;
    public final WidgetAdEventListener callback;

    public WidgetAdListener(
            AdController manager,
            IKSdkProdWidgetDetailDto widgetDetail,
            AdSlotHolder adHolder,
            String placement,
            WidgetAdEventListener callback
    ) {
        this.manager = manager;
        this.widgetDetail = widgetDetail;
        this.adHolder = adHolder;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void onAdImpression(String formatTag, String networkOrKey) {
        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        String str = "bnClC2Nt_".concat(formatTag);
        IKSdkBaseLoadedAd ad = manager.loadedAd;
        String uuid;
        // The uuid falls back from the loaded ad to manager.lastUuid, then to "unknown", so it
        // is never null.
        if (ad != null && (uuid = ad.getUuid()) != null) {
        } else {
            uuid = manager.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.onAdImpression(networkOrKey, targetKey, str, uuid);
    }

    @Override
    public void onAdClick(String formatTag, String networkOrKey) {
        // The widget listener is called before tracking, so an exception from it skips the click
        // report.
        callback.onAdClick();

        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        String str = "bnClC2Nt_".concat(formatTag);
        IKSdkBaseLoadedAd ad = manager.loadedAd;
        String uuid;
        if (ad != null && (uuid = ad.getUuid()) != null) {
        } else {
            uuid = manager.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.reportClicked(networkOrKey, targetKey, str, uuid);
    }

    @Override
    public void onAdShowFail(IKAdError error, String formatTag, String networkOrKey) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);
        ((AdSlotWriter) adHolder).setAd(null);
        // Same argument order as the other reports: network key, placement, event name, then the
        // error.
        manager.tracker.onAdShowFail(networkOrKey, placement, "bnClC2Nt_".concat(formatTag), error);
    }

    @Override
    public void onAdReady(IKSdkBaseLoadedAd ad, String formatTag, String networkOrKey) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);

        // prepare() runs before showAd for each ready ad; this callback itself neither stores the
        // ad nor reports it.
        manager.prepare();
        manager.showAd(ad, IKAdFormat.BANNER_COLLAPSE_C2, new WidgetShownAction(adHolder, ad, manager, networkOrKey, placement, formatTag, callback, widgetDetail, 0), new WidgetLoadFailure(adHolder, this, formatTag, networkOrKey, 1), widgetDetail);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String formatTag, String networkOrKey) {
        // A load failure only checks its arguments; slot and tracker are left alone.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);
    }

    /**
     * This clears the slot and then calls onAdShowFail, which clears it again and reports the show
     * failure.
     */
    public static kotlin.Unit handleWidgetLoadFailure(AdSlotHolder adHolder, WidgetAdListener listener, String formatTag, String networkOrKey, IKAdError error) {
        ((AdSlotWriter) adHolder).setAd(null);
        // A null error makes onAdShowFail throw, but only after the slot has already been cleared
        // here.
        listener.onAdShowFail(error, formatTag, networkOrKey);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the shown ad, reports it to the tracker, tells the widget listener, then applies the
     * widget detail, in that order, and returns Unit.
     */
    public static kotlin.Unit handleWidgetShown(AdSlotHolder adHolder, IKSdkBaseLoadedAd ad, AdController manager, String networkOrKey, String placement, String formatTag, WidgetAdEventListener callback, IKSdkProdWidgetDetailDto widgetDetail) {
        ((AdSlotWriter) adHolder).setAd(ad);

        AdController ctrl = manager;
        String np = networkOrKey;
        String tk = placement;
        String eventName = LogFormat.withPrefix("bnClC2Nt_", formatTag);
        IKSdkBaseLoadedAd ad1 = ctrl.loadedAd;
        // Priority and uuid are read from manager.loadedAd rather than the ad just stored;
        // priority is 0 when the manager has none.
        int priority = ad1 != null ? ad1.getAdPriority() : 0;

        IKSdkBaseLoadedAd ad2 = ctrl.loadedAd;
        String uuid;
        if (ad2 != null && (uuid = ad2.getUuid()) != null) {
        } else {
            uuid = ctrl.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        ctrl.tracker.reportShowed(np, tk, eventName, priority, uuid);

        // Runs only after the showed report, so a tracker exception also skips the listener and
        // the widget detail.
        callback.onAdShowed();
        manager.applyWidgetDetail(widgetDetail);
        return kotlin.Unit.INSTANCE;
    }
}
