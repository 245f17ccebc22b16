/*
 * Bridges a load callback to a CompletableDeferred. A successful load completes it with the stored
 * controller and a failed one with null, and both outcomes are logged under the native controller
 * tag.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.CompletableDeferred;

public final class NativeBackupLoadListener implements AdLoadListener {

    public final CompletableDeferred resultSink;
    public final BaseNativeController loadedAd;

    public NativeBackupLoadListener(CompletableDeferred resultSink, BaseNativeController loadedAd) {
        this.resultSink = resultSink;
        this.loadedAd = loadedAd;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeController_", () -> failMessage(error));
        // Null stands for failure, so whoever awaits the deferred must check for it. complete
        // returns false once the deferred is done, so only the first callback's result counts.
        this.resultSink.complete(null);
    }

    public static final String failMessage(IKAdError error) {
        return "loadSingleBackupAd onAdLoadFail_ " + error;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", () -> loadedMessage());
        this.resultSink.complete(this.loadedAd);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
