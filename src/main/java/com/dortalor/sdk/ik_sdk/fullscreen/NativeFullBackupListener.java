/*
 * Bridges a full-screen backup load to a CompletableDeferred: it receives the stored
 * NativeFullScreenAd on success or null on failure, and each outcome is logged under the
 * full-screen controller tag.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.CompletableDeferred;

public final class NativeFullBackupListener implements AdLoadListener {

    public final CompletableDeferred resultSink;
    public final NativeFullScreenAd backupAd;

    public NativeFullBackupListener(CompletableDeferred resultSink, NativeFullScreenAd backupAd) {
        this.resultSink = resultSink;
        this.backupAd = backupAd;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> failMessage(error));
        // The awaiting side learns of the failure only from the null. A second callback has no
        // effect, since complete succeeds only once.
        this.resultSink.complete(null);
    }

    public static final String failMessage(IKAdError error) {
        return "loadSingleBackupAd onAdLoadFail_ " + error;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> loadedMessage());
        this.resultSink.complete(this.backupAd);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
