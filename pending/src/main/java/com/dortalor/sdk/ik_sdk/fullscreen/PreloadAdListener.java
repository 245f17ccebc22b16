package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.l12;
import unnamed.l5a;
import unnamed.ls7;
import unnamed.m12;
import unnamed.w3a;

/**
 * Completes resultSink with an AdFailure carrying the error, or the AdResultSuccess singleton, so
 * callers can branch on the result type.
 */
public final class PreloadAdListener implements AdLoadListener {

    public final l12 resultSink;

    public PreloadAdListener(l12 resultSink) {
        this.resultSink = resultSink;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        // Unlike the backup listeners, the error travels on to resultSink here.
        SdkLog.logDebug("IKNativeController_", new w3a(error, 14));
        ((m12) this.resultSink).R(new AdFailure(error));
    }

    public static final String failMessage(IKAdError error) {
        return ls7.q("preloadAd_ onAdLoadFail_ ", error);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", new l5a(26));
        ((m12) this.resultSink).R(AdResultSuccess.INSTANCE);
    }

    public static final String loadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
