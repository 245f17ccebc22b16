/*
 * Forwards each show callback unchanged to a required delegate. Ready, show-fail and load-fail
 * reject null arguments with a NullPointerException from Objects.requireNonNull before forwarding.
 * Click and impression forward whatever they receive, null included.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class PassThroughAdListener implements AdShowCallback {
    /**
     * Used without a null check, so if it is null every callback throws.
     */
    public final AdShowCallback delegate;

    public PassThroughAdListener(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClick(String adUnitId, String adFormat) {
        this.delegate.onAdClick(adUnitId, adFormat);
    }

    @Override
    public void onAdImpression(String adUnitId, String adFormat) {
        this.delegate.onAdImpression(adUnitId, adFormat);
    }

    @Override
    public void onAdReady(
            IKSdkBaseLoadedAd ad,
            String adUnitId,
            String adFormat
    ) {
        // The arguments are checked in order, so a null ad fails before the ids are examined.
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adFormat);

        this.delegate.onAdReady(ad, adUnitId, adFormat);
    }

    @Override
    public void onAdShowFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adFormat);

        this.delegate.onAdShowFail(error, adUnitId, adFormat);
    }

    @Override
    public void onAdLoadFail(
            IKAdError error,
            String adUnitId,
            String adFormat
    ) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adFormat);

        this.delegate.onAdLoadFail(error, adUnitId, adFormat);
    }
}
