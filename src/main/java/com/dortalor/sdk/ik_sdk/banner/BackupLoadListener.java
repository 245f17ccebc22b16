/*
 * Turns the result of a backup-ad load into the result of a suspended Kotlin coroutine. A load
 * resumes it with AdResultSuccess.INSTANCE and a failure resumes it with an AdFailure wrapping the
 * error, each after a log line under the BannerController tag.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class BackupLoadListener implements AdLoadListener {
    /**
     * This is the coroutine waiting for the outcome. A continuation may be resumed only once, so
     * exactly one of the two callbacks is expected per listener.
     */
    public final kotlin.coroutines.Continuation resultSink;

    public BackupLoadListener(kotlin.coroutines.Continuation resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logSdk("BannerController", () -> backupLoadedMessage());
        resultSink.resumeWith(AdResultSuccess.INSTANCE);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error) {
        SdkLog.logSdk("BannerController", () -> failMessage(error));
        resultSink.resumeWith(new AdFailure(error));
    }

    public static final String backupLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String failMessage(IKAdError iKAdError) {
        return "preloadAd_ onAdLoadFail_ " + iKAdError;
    }
}
