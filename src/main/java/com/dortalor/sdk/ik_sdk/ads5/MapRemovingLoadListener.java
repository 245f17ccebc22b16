/*
 * Delivers a load result to the listener stored under a key in the InterAdManager's listeners map,
 * then drops that entry. As a result, a registration hears at most one result through this object.
 */
package com.dortalor.sdk.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.InterAdManager;

public final class MapRemovingLoadListener implements AdLoadListener {
    public final InterAdManager holder;
    public final String key;

    public MapRemovingLoadListener(InterAdManager manager, String key) {
        this.holder = manager;
        this.key = key;
    }

    @Override
    public final void onAdLoadFail(IKAdError e) {
        e.getClass();
        // A missing entry is skipped, but the key is still removed; removal comes after the call
        // so the stored listener is reached first.
        AdLoadListener listener = (AdLoadListener) this.holder.listeners.get(this.key);
        if (listener != null) {
            listener.onAdLoadFail(e);
        }
        this.holder.listeners.remove(this.key);
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener listener = (AdLoadListener) this.holder.listeners.get(this.key);
        if (listener != null) {
            listener.onAdLoaded();
        }
        this.holder.listeners.remove(this.key);
    }
}
