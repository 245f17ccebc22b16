/*
 * Resumes a suspended coroutine with the result of loading one backup ad: the stored ScreenMetrics
 * object on success and null on failure. The awaiting code can therefore tell the outcomes apart
 * with a null check. Both paths log under the BannerInlineController_ tag, and the error itself is
 * only logged, never handed on.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class InlineBannerLoadListener implements AdLoadListener {
    public final kotlin.coroutines.Continuation callback;
    public final ScreenMetrics banner;

    public InlineBannerLoadListener(kotlin.coroutines.Continuation callback, ScreenMetrics banner) {
        this.callback = callback;
        this.banner = banner;
    }

    // Log message for a failed load, built lazily by the log lambda.
    public static final String loadFailMessage(IKAdError error) {
        return "loadSingleBackupAd onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("BannerInlineController_", () -> loadFailMessage(error));
        // Failure resumes with null instead of an exception, so callers receive no error details.
        callback.resumeWith(null);
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("BannerInlineController_", () -> loadedMessage());
        callback.resumeWith(banner);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }
}
