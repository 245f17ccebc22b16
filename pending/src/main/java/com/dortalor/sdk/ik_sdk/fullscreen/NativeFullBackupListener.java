package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.c7a;
import unnamed.l12;
import unnamed.ls7;
import unnamed.m12;
import unnamed.w3a;

/**
 * Completes resultSink with backupAd on success and null on failure. The error is only logged, so
 * callers learn just whether a backup loaded.
 */
public final class NativeFullBackupListener implements AdLoadListener {

    public final l12 resultSink;
    public final NativeFullScreenAd backupAd;

    public NativeFullBackupListener(l12 resultSink, NativeFullScreenAd backupAd) {
        this.resultSink = resultSink;
        this.backupAd = backupAd;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeFullScreenController_", new w3a(error, 25));
        ((m12) this.resultSink).R(null);
    }

    public static final String failMessage(IKAdError error) {
        return ls7.q("loadSingleBackupAd onAdLoadFail_ ", error);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeFullScreenController_", new c7a(4));
        ((m12) this.resultSink).R(this.backupAd);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
