/*
 * Resumes a suspended coroutine with the outcome of a full-screen native preload. On failure the
 * coroutine receives an AdFailure wrapping the error; on success it receives the shared
 * AdResultSuccess. Both paths log under the IKNativeFullScreenController_ tag through a lambda, so
 * the message text is built inside the lambda rather than at the call.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class NativeFullPreloadListener implements AdLoadListener {
    public final kotlin.coroutines.Continuation controller;

    public NativeFullPreloadListener(kotlin.coroutines.Continuation controller) {
        this.controller = controller;
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return ("" + "preloadAd_ onAdLoadFail_ " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> adLoadFailMessage(error));
        kotlin.coroutines.Continuation destination = this.controller;
        AdFailure result = new AdFailure(error);
        // A Continuation may be resumed only once, so this listener must receive exactly one of
        // its two callbacks.
        destination.resumeWith(result);
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> adLoadedMessage());
        kotlin.coroutines.Continuation destination = this.controller;
        AdResultSuccess result = AdResultSuccess.INSTANCE;
        destination.resumeWith(result);
    }

    public static final String adLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
