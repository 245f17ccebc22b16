/*
 * Gives an ad a fixed callback while the real listener can change. Each event re-reads
 * manager.listeners by key, so whichever listener is registered when the event fires receives it.
 * Events for an unregistered key are dropped.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import unnamed.AdsListener;
import unnamed.InterAdManager;

/**
 * Looks up the listener registered under the key at call time and forwards each callback to it.
 */
public final class KeyedAdCallback implements AdsListener {
    /**
     * Only its listener map is read.
     */
    public final InterAdManager manager;
    public final String key;

    public KeyedAdCallback(InterAdManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final void onAdsDismiss() {
        // A null lookup, from an absent key or a null value, skips the event; every callback below
        // follows the same rule.
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsDismiss();
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowFail(error);
        }
    }

    @Override
    public final void onAdsShowTimeout() {
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowTimeout();
        }
    }

    @Override
    public final void onAdsShowed() {
        AdsListener adsListener = (AdsListener) this.manager.listeners.get(this.key);
        if (adsListener != null) {
            adsListener.onAdsShowed();
        }
    }
}
