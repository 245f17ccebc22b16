package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog;
import unnamed.IndexedLog3;
import unnamed.ValueCallback;
import unnamed.ValueCallbackImpl;

/**
 * Reports a preload outcome to a ValueCallback: an AdFailure carrying the error, or the shared
 * AdResultSuccess instance.
 */
public final class PreloadAdListener2 implements AdLoadListener {
    public final ValueCallback controller;

    public PreloadAdListener2(ValueCallback controller) {
        this.controller = controller;
    }

    /**
     * Debug text for a failed preload: the error is appended after the fixed prefix.
     */
    public static final String adLoadFailMessage(IKAdError error) {
        return ("" + "preloadAd_ onAdLoadFail_ " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeFullScreenController_", new ErrorIndexedLog(error, 29));
        // The controller is cast to ValueCallbackImpl, so any other ValueCallback implementation
        // fails here with ClassCastException.
        ValueCallback destination = this.controller;
        AdFailure result = new AdFailure(error);
        ((ValueCallbackImpl) destination).deliver(result);
    }

    @Override
    public void onAdLoaded() {
        // Logs before delivery, so the success entry is written even if deliver throws.
        SdkLog.logDebug("IKNativeFullScreenController_", new IndexedLog3(29));
        ValueCallback destination = this.controller;
        AdResultSuccess result = AdResultSuccess.instance;
        ((ValueCallbackImpl) destination).deliver(result);
    }

    public static final String adLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
