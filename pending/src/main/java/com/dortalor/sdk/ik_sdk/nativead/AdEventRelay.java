/*
 * Relays show-callback events for one placement to the manager's tracker, naming each event by
 * joining a fixed prefix to the format tag, and keeps the slot holder in step: a ready ad is
 * stored and a show failure clears it. Clicks go to the widget listener first and are then
 * tracked. Impression, click and ready reports carry a uuid from the manager's loaded ad, with the
 * fallback described in the impression handler, while load failures only check their arguments.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdEventTracker;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;
import unnamed.AdSlotHolder;
import unnamed.AdSlotWriter;

public final class AdEventRelay implements AdShowCallback {
    /**
     * Cast to AdSlotWriter at every write, so it must implement that type or onAdReady and
     * onAdShowFail throw ClassCastException.
     */
    public final AdSlotHolder adHolder;
    public final AdController manager;
    public final String placement;
    public final WidgetAdEventListener callback;

    public AdEventRelay(AdSlotHolder adHolder, AdController manager, String placement, WidgetAdEventListener widgetAdEventListener) {
        this.adHolder = adHolder;
        this.manager = manager;
        this.placement = placement;
        this.callback = widgetAdEventListener;
    }

    @Override
    public void onAdImpression(String formatTag, String networkOrKey) {
        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        // For a format tag of "top" the event name is the prefix followed by "top"; a null tag
        // makes concat throw NullPointerException.
        String eventName = "bnClC1Il_".concat(formatTag);

        IKSdkBaseLoadedAd ad1 = manager.loadedAd;
        String uuid;
        // The impression uuid comes from the manager's loaded ad, then manager.lastUuid, then
        // the literal "unknown". The reported value is never null.
        if (ad1 != null && (uuid = ad1.getUuid()) != null) {
        } else {
            uuid = manager.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.onAdImpression(networkOrKey, targetKey, eventName, uuid);
    }

    @Override
    public void onAdClick(String formatTag, String networkOrKey) {
        // The listener runs before tracking, so if it throws, the click is not reported.
        callback.onAdClick();
        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        String eventName = "bnClC1Il_".concat(formatTag);

        IKSdkBaseLoadedAd ad1 = manager.loadedAd;
        String uuid;
        if (ad1 != null && (uuid = ad1.getUuid()) != null) {
        } else {
            uuid = manager.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.reportClicked(networkOrKey, targetKey, eventName, uuid);
    }

    @Override
    public void onAdShowFail(IKAdError error, String formatTag, String networkOrKey) {
        // These checks run before the slot is cleared, so a null argument throws and leaves the
        // stored ad unchanged.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);
        ((AdSlotWriter) adHolder).setAd(null);
        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        String eventName = "bnClC1Il_".concat(formatTag);
        tracker.onAdShowFail(networkOrKey, targetKey, eventName, error);
    }

    @Override
    public void onAdLoadFail(IKAdError error, String formatTag, String networkOrKey) {
        // A load failure changes nothing: it neither clears the slot nor reports to the tracker.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);
    }

    @Override
    public void onAdReady(IKSdkBaseLoadedAd loadedAd, String formatTag, String networkOrKey) {
        java.util.Objects.requireNonNull(loadedAd); java.util.Objects.requireNonNull(formatTag); java.util.Objects.requireNonNull(networkOrKey);
        ((AdSlotWriter) adHolder).setAd(loadedAd);
        AdEventTracker tracker = manager.tracker;
        String targetKey = placement;
        String eventName = "bnClC1Il_".concat(formatTag);
        IKSdkBaseLoadedAd ad = manager.loadedAd;
        // Priority and uuid come from manager.loadedAd, not the loadedAd argument just stored;
        // with no manager ad the priority is 0.
        int priority = ad != null ? ad.getAdPriority() : 0;

        IKSdkBaseLoadedAd ad1 = manager.loadedAd;
        String uuid;
        if (ad1 != null && (uuid = ad1.getUuid()) != null) {
        } else {
            uuid = manager.lastUuid;
            if (uuid == null) {
                uuid = "unknown";
            }
        }
        tracker.reportShowed(networkOrKey, targetKey, eventName, priority, uuid);
    }
}
