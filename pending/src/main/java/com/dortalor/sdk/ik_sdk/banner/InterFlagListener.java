package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import org.jetbrains.annotations.NotNull;

import unnamed.ResultSlot;
import unnamed.ResultSlotImpl;

/**
 * Reports a yes/no show outcome into resultSink, then forwards every event to delegate unchanged.
 */
public final class InterFlagListener implements AdShowCallback {
    public final ResultSlot resultSink;
    public final AdShowCallback delegate;

    public InterFlagListener(ResultSlot resultSink, AdShowCallback delegate) {
        this.resultSink = resultSink;
        this.delegate = delegate;
    }

    /**
     * Resumes the slot before forwarding, so the waiter gets TRUE even if the delegate throws.
     */
    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        ((ResultSlotImpl) resultSink).resume(Boolean.TRUE);
        this.delegate.onAdLoaded(ad, placement, adUnitId);
    }

    /**
     * A show failure resumes with FALSE. onLoadFailed only forwards and never resumes the slot.
     */
    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        ((ResultSlotImpl) resultSink).resume(Boolean.FALSE);
        this.delegate.onAdShowFail(error, placement, adUnitId);
    }

    @Override
    public void onLoadFailed(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        this.delegate.onLoadFailed(error, placement, adUnitId);
    }

    @Override
    public void onAdClosed(@NotNull String placement, @NotNull String adUnitId) {
        this.delegate.onAdClosed(placement, adUnitId);
    }

    @Override
    public void onAdClicked(@NotNull String placement, @NotNull String adUnitId) {
        this.delegate.onAdClicked(placement, adUnitId);
    }
}
