/*
 * Logs each preload result and then passes it to a DisplayAdLoadListener, which delivers the
 * boolean outcome and reports failures. The wrapped listener is called without a check, so it must
 * be non-null.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog2;
import unnamed.SupplierDispatch;

public final class PreloadCallbackListener implements AdLoadListener {
    public final DisplayAdLoadListener controller;

    public PreloadCallbackListener(DisplayAdLoadListener controller) {
        this.controller = controller;
    }

    public static final String adLoadFailMessage(IKAdError error) {
        return ("" + "preloadAd_ onAdLoadFail_ " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeController_", new ErrorIndexedLog2(error, 24));
        // The original error is passed on; the wrapped listener swaps it for NO_AD_FROM_SERVER
        // before telling its own screen listener.
        this.controller.onAdLoadFail(error);
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", new SupplierDispatch(15));
        this.controller.onAdLoaded();
    }

    public static final String adLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
