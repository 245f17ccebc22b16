/*
 * Wraps an optional AdLoadListener for native backup ad preloading. Unlike the other preload
 * listeners here, it logs first through SdkLog.logDebug under "preloadNativeBackupAdLatest" and
 * only then forwards the event. Because of that order, an exception from the listener cannot
 * suppress the log entry.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class NativeBackupPreloadListener implements AdLoadListener {
    public final AdLoadListener listener;

    public NativeBackupPreloadListener(AdLoadListener adLoadCallback) {
        this.listener = adLoadCallback;
    }

    public static final String failMessage(IKAdError iKAdError) {
        // For error E, this yields "onAdLoadFail " followed by E's toString.
        return "onAdLoadFail " + iKAdError;
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        SdkLog.logDebug("preloadNativeBackupAdLatest", () -> failMessage(iKAdError));
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("preloadNativeBackupAdLatest", () -> loadedMessage());
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
    }
}
