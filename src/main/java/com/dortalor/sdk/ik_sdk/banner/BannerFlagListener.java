/*
 * Tells a suspended coroutine whether a show reached ready state, while still passing every event
 * on to another AdShowCallback. Ready resumes the coroutine with TRUE and show failure resumes it
 * with FALSE, each before the delegate is told. Load failure, impression and click reach only the
 * delegate.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import org.jetbrains.annotations.NotNull;


public final class BannerFlagListener implements AdShowCallback {
    /**
     * A continuation may be resumed only once, so ready and show failure are expected to be
     * exclusive for one listener.
     */
    public final kotlin.coroutines.Continuation resultSink;
    public final AdShowCallback delegate;

    public BannerFlagListener(kotlin.coroutines.Continuation resultSink, AdShowCallback delegate) {
        this.resultSink = resultSink;
        this.delegate = delegate;
    }

    @Override
    public void onAdReady(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        // Resuming first means the waiting coroutine gets its result even if the delegate then
        // throws.
        resultSink.resumeWith(Boolean.TRUE);
        this.delegate.onAdReady(ad, placement, adUnitId);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        resultSink.resumeWith(Boolean.FALSE);
        this.delegate.onAdShowFail(error, placement, adUnitId);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        // A load failure leaves the coroutine suspended; only ready or show failure resumes it.
        this.delegate.onAdLoadFail(error, placement, adUnitId);
    }

    @Override
    public void onAdImpression(@NotNull String placement, @NotNull String adUnitId) {
        this.delegate.onAdImpression(placement, adUnitId);
    }

    @Override
    public void onAdClick(@NotNull String placement, @NotNull String adUnitId) {
        this.delegate.onAdClick(placement, adUnitId);
    }
}
