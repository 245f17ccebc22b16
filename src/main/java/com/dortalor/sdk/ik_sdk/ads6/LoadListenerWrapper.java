/*
 * Relays a load result to an OpenLoadCallback, then clears the AdLoadManager loading flag and logs
 * under the loadFirstAds tag. Success and failure both take these same three steps.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.ads7.OpenLoadCallback;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;


/**
 * Forwards load results to the wrapped callback, clears the loading flag and logs.
 */
public final class
LoadListenerWrapper implements AdLoadListener {
    public final OpenLoadCallback listener;

    public LoadListenerWrapper(OpenLoadCallback listener) {
        this.listener = listener;
    }

    public static final String loadFailMessage(IKAdError error) {
        return ("" + "onAdLoadFail " + error);
    }

    @Override
    public final void onAdLoaded() {
        // The loading flag is reset only after the wrapped callback returns.
        this.listener.onAdLoaded();
        AdLoadManager.INSTANCE.setLoading(false);
        // The message is passed as a lambda, so the string is built only if the logger invokes it.
        AdLoadManager.log("loadFirstAds", () -> loadedMessage());
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        this.listener.onAdLoadFail(error);
        AdLoadManager.INSTANCE.setLoading(false);
        AdLoadManager.log("loadFirstAds", () -> loadFailMessage(error));
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }
}
