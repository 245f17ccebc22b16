/*
 * Finishes a load request identified by a key in the FlowController's callbacks map. It forwards
 * success or failure to the listener stored there, if any, drops that entry, and logs the outcome
 * under loadAd.
 */
package com.dortalor.sdk.ik_sdk.reward;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.FlowController;

/**
 * Hands the load result to the callback registered for the key, then unregisters it and logs.
 */
public final class
AdLoadCompletionDispatcherAlt implements AdLoadListener {
    public final String key;
    public final FlowController manager;

    public AdLoadCompletionDispatcherAlt(FlowController manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    public static final String loadFailMessage(IKAdError error) {
        return ("" + "onAdLoadFail " + error);
    }

    @Override
    public final void onAdLoaded() {
        // The stored value is cast to AdLoadListener, so the map must hold listeners under this
        // key.
        AdLoadListener callback = (AdLoadListener) this.manager.callbacks.get(this.key);
        if (callback != null) {
            callback.onAdLoaded();
        }
        // The removal happens after forwarding and runs even when no listener was registered for
        // the key.
        this.manager.callbacks.remove(this.key);
        this.manager.log("loadAd", () -> loadedMessage());
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        AdLoadListener callback = (AdLoadListener) this.manager.callbacks.get(this.key);
        if (callback != null) {
            callback.onAdLoadFail(error);
        }
        this.manager.callbacks.remove(this.key);
        // The log text is produced only when the manager invokes the lambda, and it includes the
        // error's string form.
        this.manager.log("loadAd", () -> loadFailMessage(error));
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }
}
