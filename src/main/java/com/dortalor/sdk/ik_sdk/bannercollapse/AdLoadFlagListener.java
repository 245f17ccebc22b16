/*
 * Bridges AdShowCallback events into a suspended coroutine. The continuation is resumed with true
 * when an ad is ready and with false when loading fails, and each event is then forwarded to the
 * delegate. Show failures, clicks and impressions are forwarded without touching the continuation.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class AdLoadFlagListener implements AdShowCallback {

    /**
     * Kotlin continuations are meant to be resumed once, so one instance should see a single ready
     * or load-fail event.
     */
    public final kotlin.coroutines.Continuation resultSink;

    public final AdShowCallback delegate;

    public AdLoadFlagListener(kotlin.coroutines.Continuation resultSink, AdShowCallback adShowCallback) {
        this.resultSink = resultSink;
        this.delegate = adShowCallback;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        // Arguments are null-checked first, so a null throws before the continuation is resumed.
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        // Resumed before the delegate runs, so the waiting coroutine gets its result even if the
        // delegate throws.
        resultSink.resumeWith(Boolean.TRUE);
        this.delegate.onAdReady(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adUnitId, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        // A load failure resumes with false rather than an exception, so the awaiting code sees a
        // plain Boolean.
        resultSink.resumeWith(Boolean.FALSE);
        this.delegate.onAdLoadFail(error, adUnitId, networkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adUnitId, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        this.delegate.onAdShowFail(error, adUnitId, networkName);
    }

    @Override
    public final void onAdClick(String adUnitId, String networkName) {
        this.delegate.onAdClick(adUnitId, networkName);
    }

    @Override
    public final void onAdImpression(String adUnitId, String networkName) {
        this.delegate.onAdImpression(adUnitId, networkName);
    }
}
