/*
 * Turns show start and show end events into AdShowCallback calls, tagging each with the ad unit id
 * given at construction and the owning ad's network name.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.sdk.ik_sdk.listener.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

public final class AdEventForwarder implements AdEventListener {

    public final AdShowCallback callback;
    public final String adUnitId;
    public final PaidNativeAd owner;

    public AdEventForwarder(AdShowCallback callback, String adUnitId, PaidNativeAd owner) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdEventListener
    public final void onShowStart(String message) {
        // The incoming message is dropped, and networkName is read from the owner on each event
        // rather than captured at construction.
        this.callback.onAdShowStart(this.adUnitId, this.owner.networkName);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdEventListener
    public final void onShowEnd(String message) {
        this.callback.onAdShowEnd(this.adUnitId, this.owner.networkName);
    }
}
