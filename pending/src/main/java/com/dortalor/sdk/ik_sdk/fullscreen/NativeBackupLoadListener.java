package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.f5a;
import unnamed.l12;
import unnamed.ls7;
import unnamed.m12;
import unnamed.w3a;

/**
 * Completes resultSink with the controller on success or null on failure, so the caller gets
 * either a loaded backup or nothing.
 */
public final class NativeBackupLoadListener implements AdLoadListener {

    public final l12 resultSink;
    public final BaseNativeController loadedAd;

    public NativeBackupLoadListener(l12 resultSink, BaseNativeController loadedAd) {
        this.resultSink = resultSink;
        this.loadedAd = loadedAd;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        // The error is only logged here; it is not passed on to resultSink.
        SdkLog.logDebug("IKNativeController_", new w3a(error, 9));
        ((m12) this.resultSink).R(null);
    }

    public static final String failMessage(IKAdError error) {
        return ls7.q("loadSingleBackupAd onAdLoadFail_ ", error);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", new f5a(1));
        ((m12) this.resultSink).R(this.loadedAd);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
