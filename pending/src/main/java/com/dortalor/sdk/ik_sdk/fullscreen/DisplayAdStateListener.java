/*
 * Wraps an AdShowCallback so that a boolean outcome is also delivered to a ValueCallback: true
 * when an ad is ready and false when showing fails. Every event is then passed unchanged to the
 * delegate. Errors, events and actions go straight through and never touch the value callback. The
 * value is delivered before the delegate is called, so a consumer waiting on it is settled even if
 * the delegate throws.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.ParamChecker;
import unnamed.ValueCallback;
import unnamed.ValueCallbackImpl;

public final class DisplayAdStateListener implements AdShowCallback {
    public final ValueCallback controller;
    /**
     * Called without a null check in every method, so it must be supplied.
     */
    public final AdShowCallback delegate;

    public DisplayAdStateListener(ValueCallback controller, AdShowCallback delegate) {
        this.controller = controller;
        this.delegate = delegate;
    }

    @Override
    public void onAdReady(
            IKSdkBaseLoadedAd ad,
            String adUnitId,
            String adFormat
    ) {
        // The arguments are checked before anything is delivered or forwarded.
        ParamChecker.checkAdArgs(ad, adUnitId, adFormat);

        ValueCallback dest = this.controller;
        Boolean result = Boolean.TRUE;
        ((ValueCallbackImpl) dest).deliver(result);

        this.delegate.onAdReady(ad, adUnitId, adFormat);
    }

    @Override
    public void onAdShowFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);

        ValueCallback dest = this.controller;
        Boolean result = Boolean.FALSE;
        ((ValueCallbackImpl) dest).deliver(result);

        this.delegate.onAdShowFail(error, adUnitId, adFormat);
    }

    /**
     * The value callback is left alone here, so only ready and show-fail settle the outcome.
     */
    @Override
    public void onAdError(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        ParamChecker.checkErrorArgs(error, adUnitId, adFormat);
        this.delegate.onAdError(error, adUnitId, adFormat);
    }

    @Override
    public void onAdEvent(
            String adUnitId,
            String adFormat
    ) {
        this.delegate.onAdEvent(adUnitId, adFormat);
    }

    @Override
    public void onAdAction(
            String adUnitId,
            String adFormat
    ) {
        this.delegate.onAdAction(adUnitId, adFormat);
    }
}
