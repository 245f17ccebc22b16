/*
 * Bridges a callback-style ad load into a suspended Kotlin coroutine. Whichever callback fires
 * logs under the BannerInlineController_ tag and resumes the stored Continuation, either with an
 * AdFailure carrying the error or with the AdResultSuccess singleton. A Continuation can be
 * resumed only once, so the loader must call exactly one of these methods, once, per instance.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class BannerInlinePreloadListener implements AdLoadListener {
    public final kotlin.coroutines.Continuation callback;

    public BannerInlinePreloadListener(kotlin.coroutines.Continuation callback) {
        this.callback = callback;
    }

    // Log message for a failed load, built lazily by the log lambda.
    public static final String loadFailMessage(IKAdError error) {
        return "preloadAd_ onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("BannerInlineController_", () -> loadFailMessage(error));
        kotlin.coroutines.Continuation target = callback;
        // The error is wrapped rather than thrown, so the awaiting code receives it as an ordinary
        // result value.
        AdFailure failure = new AdFailure(error);
        target.resumeWith(failure);
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("BannerInlineController_", () -> loadedMessage());
        kotlin.coroutines.Continuation target = callback;
        AdResultSuccess success = AdResultSuccess.INSTANCE;
        target.resumeWith(success);
    }

    public static final String loadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
