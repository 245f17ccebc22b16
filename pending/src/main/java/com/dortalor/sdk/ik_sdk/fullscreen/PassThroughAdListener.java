package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.ParamChecker;

/**
 * Forwards action, event, ready and error calls to a required delegate. Ready and error arguments
 * are checked first.
 */
public final class PassThroughAdListener implements AdShowCallback {
    public final AdShowCallback delegate;

    public PassThroughAdListener(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Actions and events are passed on without argument checks.
     */
    @Override
    public void onAdAction(String adUnitId, String adFormat) {
        this.delegate.onAdAction(adUnitId, adFormat);
    }

    @Override
    public void onAdEvent(String adUnitId, String adFormat) {
        this.delegate.onAdEvent(adUnitId, adFormat);
    }

    @Override
    public void onAdReady(
            IKSdkBaseLoadedAd ad,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkAdArgs(ad, adUnitId, adFormat);

        this.delegate.onAdReady(ad, adUnitId, adFormat);
    }

    @Override
    public void onAdShowFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);
    }

    @Override
    public void onAdError(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);

        this.delegate.onAdError(error, adUnitId, adFormat);
    }
}
