package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.NullChecks;
import unnamed.ResultSink;
import unnamed.ResultSinkImpl;

/**
 * Records in the result sink whether the load succeeded, then forwards every event unchanged. The
 * delegate must be non-null.
 */
public final class AdLoadFlagListener implements AdShowCallback {

    public final ResultSink resultSink;

    public final AdShowCallback delegate;

    public AdLoadFlagListener(ResultSink resultSink, AdShowCallback adShowCallback) {
        this.resultSink = resultSink;
        this.delegate = adShowCallback;
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        NullChecks.checkAdArgs(ad, adUnitId, networkName);
        ((ResultSinkImpl) this.resultSink).setResult(Boolean.TRUE);
        // The sink is set before the delegate runs, so the outcome is already recorded when the
        // delegate reacts.
        this.delegate.onAdLoaded(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String adUnitId, String networkName) {
        NullChecks.checkErrorArgs(error, adUnitId, networkName);
        ((ResultSinkImpl) this.resultSink).setResult(Boolean.FALSE);
        this.delegate.onAdLoadFailed(error, adUnitId, networkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String adUnitId, String networkName) {
        NullChecks.checkErrorArgs(error, adUnitId, networkName);
        // Show failures, dismissals and shows never touch the sink; only the two load callbacks
        // set it.
        this.delegate.onAdShowFailed(error, adUnitId, networkName);
    }

    @Override
    public final void onAdDismissed(String adUnitId, String networkName) {
        this.delegate.onAdDismissed(adUnitId, networkName);
    }

    @Override
    public final void onAdShown(String adUnitId, String networkName) {
        this.delegate.onAdShown(adUnitId, networkName);
    }
}
