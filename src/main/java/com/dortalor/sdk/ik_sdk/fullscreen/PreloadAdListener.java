/*
 * Completes a CompletableDeferred with the outcome of a preload: AdResultSuccess.INSTANCE when the
 * ad loads, or an AdFailure wrapping the error when it does not. Each outcome is logged under the
 * native controller tag.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.CompletableDeferred;

public final class PreloadAdListener implements AdLoadListener {

    public final CompletableDeferred resultSink;

    public PreloadAdListener(CompletableDeferred resultSink) {
        this.resultSink = resultSink;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeController_", () -> failMessage(error));
        // Unlike the backup listeners, a failure keeps its error, so the waiting side can tell why
        // loading failed.
        this.resultSink.complete(new AdFailure(error));
    }

    public static final String failMessage(IKAdError error) {
        return "preloadAd_ onAdLoadFail_ " + error;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", () -> loadedMessage());
        // Only the first complete call takes effect, so a later callback cannot change a result
        // already delivered.
        this.resultSink.complete(AdResultSuccess.INSTANCE);
    }

    public static final String loadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
