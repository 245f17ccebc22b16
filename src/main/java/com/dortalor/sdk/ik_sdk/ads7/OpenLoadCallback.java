/*
 * Converts app-open ad load callbacks into a Boolean for a suspended caller: a load resumes the
 * continuation with true and a load failure with false, and both first log under the splash-screen
 * tag.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.Continuation;

public final class OpenLoadCallback implements AdLoadListener {
    public final Continuation<? super Boolean> callback;

    public OpenLoadCallback(Continuation<? super Boolean> callback) {
        this.callback = callback;
    }

    public static final String loadFailMessage(IKAdError error) {
        return ("" + "loadOpen onAdLoadFail " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        AdDebugLog.log("loadSplashScreenAdCore", () -> loadFailMessage(error));
        // Failure becomes plain false, so the error detail survives only in the log message.
        callback.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onAdLoaded() {
        AdDebugLog.log("loadSplashScreenAdCore", () -> loadedMessage());
        callback.resumeWith(Boolean.TRUE);
    }

    public static final String loadedMessage() {
        return "loadOpen onAdLoaded";
    }
}
