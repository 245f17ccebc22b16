package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.ResultContinuation;
import unnamed.ResultSink;

/**
 * Turns an interstitial load outcome into a Boolean, TRUE on load and FALSE on failure. The
 * callback must be a ResultSink.
 */
public final class InterLoadCallback implements AdLoadListener {
    public final ResultContinuation callback;

    public InterLoadCallback(ResultContinuation callback) {
        this.callback = callback;
    }

    public static final String loadFailMessage(IKAdError error) {
        return ("" + "loadInter onAdLoadFail " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        // Logged under the splash-screen tag. The lambda defers building the message text until
        // the log needs it.
        AdDebugLog.log("loadSplashScreenAdCore", () -> loadFailMessage(error));
        ((ResultSink) callback).resume(Boolean.FALSE);
    }

    @Override
    public void onAdLoaded() {
        AdDebugLog.log("loadSplashScreenAdCore", () -> loadedMessage());
        ((ResultSink) callback).resume(Boolean.TRUE);
    }

    public static final String loadedMessage() {
        return "loadInter onAdLoaded";
    }
}
