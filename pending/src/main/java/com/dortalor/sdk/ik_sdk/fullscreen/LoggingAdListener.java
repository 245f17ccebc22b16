/*
 * Translates the AdShowCallback events of a display-ad-view show into NativeAdListener2 calls.
 * Ready becomes onAdLoaded, show failure becomes onShowFailed, error becomes onLoadFailed, event
 * becomes onAdClosed and action becomes onAdClicked. Ready and show-fail are also logged, but only
 * after the delegate has been called. The delegate is used without a null check, so it must be
 * supplied.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.NativeAdListener2;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog2;
import unnamed.IndexedLog2;
import unnamed.ParamChecker;

public final class LoggingAdListener implements AdShowCallback {
    public final NativeAdListener2 delegate;

    public LoggingAdListener(NativeAdListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdReady(
            IKSdkBaseLoadedAd ad,
            String adUnitId,
            String adFormat
    ) {
        // Arguments are checked before the delegate sees them.
        ParamChecker.checkAdArgs(ad, adUnitId, adFormat);
        this.delegate.onAdLoaded(ad, adUnitId, adFormat);
        // Because logging comes last, nothing is logged if the delegate throws.
        SdkLog.logDebug("IKNativeController_", new IndexedLog2(7));
    }

    @Override
    public void onAdShowFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);
        this.delegate.onShowFailed(error, adUnitId, adFormat);
        SdkLog.logDebug("IKNativeController_", new ErrorIndexedLog2(error, 6));
    }

    @Override
    public void onAdError(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);
        // A show-time error reaches the delegate as a load failure.
        this.delegate.onLoadFailed(error, adUnitId, adFormat);
    }

    @Override
    public void onAdEvent(
            String adUnitId,
            String adFormat
    ) {
        this.delegate.onAdClosed(adUnitId, adFormat);
    }

    public static final String adReadyMessage() {
        return "showWithDisplayAdView_ onAdReady";
    }

    public static final String adShowFailMessage(IKAdError error) {
        // Concatenation prints a null error as "null" instead of throwing.
        return ("" + "showWithDisplayAdView_ onAdShowFail_ " + error);
    }

    @Override
    public void onAdAction(String adUnitId, String adFormat) {
        this.delegate.onAdClicked(adUnitId, adFormat);
    }
}
