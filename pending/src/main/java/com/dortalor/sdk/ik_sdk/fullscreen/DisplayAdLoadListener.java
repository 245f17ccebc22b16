/*
 * Sends a display-ad load result to two consumers. A ValueCallback receives true on load and false
 * on failure. A ScreenAdLoadListener is told only about failures. The value callback is cast to
 * ValueCallbackImpl before delivery, so any other ValueCallback implementation fails with
 * ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.ads.ScreenAdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog2;
import unnamed.RemoteConfigTask;
import unnamed.ValueCallback;
import unnamed.ValueCallbackImpl;

public final class DisplayAdLoadListener implements AdLoadListener {

    public final ValueCallback controller;
    public final ScreenAdLoadListener listener;

    public DisplayAdLoadListener(ValueCallback controller, ScreenAdLoadListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /**
     * Unlike its sibling messages, this one reads error.getMessage(), so it needs a non-null
     * error.
     */
    public static final String adLoadFailMessage(IKAdError error) {
        return ("" + "loadDisplayAd onAdLoadFail " + error.getMessage());
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        ValueCallback destination = this.controller;
        // False is delivered before the screen listener is notified, so a consumer waiting on the
        // value is settled even if that listener throws.
        Boolean result = Boolean.FALSE;
        ((ValueCallbackImpl) destination).deliver(result);

        // The listener gets a new NO_AD_FROM_SERVER error rather than the original; the original
        // error reaches only the debug log.
        listener.onAdLoadFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER));
        SdkLog.logDebug("IKNativeController_", new ErrorIndexedLog2(error, 18));
    }

    @Override
    public void onAdLoaded() {
        ValueCallback dest = this.controller;
        Boolean result = Boolean.TRUE;
        ((ValueCallbackImpl) dest).deliver(result);
        SdkLog.logDebug("IKNativeController_", new RemoteConfigTask(12));
    }

    public static final String adLoadedMessage() {
        return "loadDisplayAd loadDisplayAdView onAdLoaded";
    }
}
