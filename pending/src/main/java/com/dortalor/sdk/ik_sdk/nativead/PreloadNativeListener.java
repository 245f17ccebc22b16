/*
 * Relays the outcome of one native ad preload, identified by its key, into a shared action flow.
 * Each load callback writes a debug log under the IKPreloadController tag. It then wraps the key,
 * plus the error on failure, in a loaded or failed action and emits it to the flow. The two static
 * helpers build the matching log text.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ActionFlow;
import unnamed.ErrorMessageSupplier;
import unnamed.Formatter;
import unnamed.StringSupplier;

public final class PreloadNativeListener implements AdLoadListener {
    /**
     * Receives the preload actions. Each callback casts it to the coroutine flow type before
     * emitting, so any other ActionFlow implementation fails with a ClassCastException at that
     * point.
     */
    public final ActionFlow actionFlow;
    public final String preloadKey;

    public PreloadNativeListener(ActionFlow actionFlow, String str) {
        this.actionFlow = actionFlow;
        this.preloadKey = str;
    }

    public static final String preloadFailMessage(String str, IKAdError error) {
        return "preloadNative: " + str + " onAdLoadFail " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKPreloadController", new ErrorMessageSupplier(this.preloadKey, error, 6));
        PreloadFailedAction action = new PreloadFailedAction(this.preloadKey, error);
        kotlinx.coroutines.flow.k flow = (kotlinx.coroutines.flow.k) this.actionFlow;
        flow.j(null, action);
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("IKPreloadController", new StringSupplier(this.preloadKey, 5));
        PreloadLoadedAction action = new PreloadLoadedAction(this.preloadKey);
        kotlinx.coroutines.flow.k flow = (kotlinx.coroutines.flow.k) this.actionFlow;
        flow.j(null, action);
    }

    public static final String preloadLoadedMessage(String str) {
        return Formatter.format("preloadNative: ", str, " onAdLoaded");
    }
}
