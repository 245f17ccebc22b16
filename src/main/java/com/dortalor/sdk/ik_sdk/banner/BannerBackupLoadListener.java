/*
 * Resumes a waiting coroutine with the outcome of one backup-ad load and logs each outcome under
 * the BannerController tag.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class BannerBackupLoadListener implements AdLoadListener {
    public final kotlin.coroutines.Continuation resultSink;
    /**
     * This value is returned to the coroutine on success. On failure the coroutine receives null
     * instead, so the awaiting code tells the two outcomes apart by a null check.
     */
    public final ScreenMetrics loadedResult;

    public BannerBackupLoadListener(kotlin.coroutines.Continuation resultSink, ScreenMetrics loadedResult) {
        this.resultSink = resultSink;
        this.loadedResult = loadedResult;
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logSdk("BannerController", () -> loadedMessage());
        resultSink.resumeWith(loadedResult);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error) {
        SdkLog.logSdk("BannerController", () -> loadFailMessage(error));
        // Null stands in for failure, and the error itself is only logged, not passed on.
        resultSink.resumeWith(null);
    }

    public static final String loadedMessage() {
        return "loadSingleBackupAd onAdLoaded";
    }

    public static final String loadFailMessage(IKAdError iKAdError) {
        return "loadSingleBackupAd onAdLoadFail_ " + iKAdError;
    }
}
