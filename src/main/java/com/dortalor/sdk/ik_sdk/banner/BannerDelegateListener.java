/*
 * Forwards every AdShowCallback event, with its arguments unchanged, to one
 * BannerCollapseListener. It keeps no state of its own and does no logging.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

public final class BannerDelegateListener implements AdShowCallback {
    /**
     * Every call goes to this listener. A show failure passed here therefore still gets the
     * collapse listener's logging and its routing through CollapseAdHelper.
     */
    public final BannerCollapseListener bannerListener;

    public BannerDelegateListener(BannerCollapseListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void onAdClick(@NonNull String placement, @NonNull String adUnitId) {
        this.bannerListener.onAdClick(placement, adUnitId);
    }

    @Override
    public void onAdImpression(@NonNull String placement, @NonNull String adUnitId) {
        this.bannerListener.onAdImpression(placement, adUnitId);
    }

    @Override
    public void onAdReady(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        this.bannerListener.onAdReady(ad, placement, adUnitId);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        // No extra handling happens here; the error, placement and ad unit reach the collapse
        // listener as received.
        this.bannerListener.onAdShowFail(error, placement, adUnitId);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        this.bannerListener.onAdLoadFail(error, placement, adUnitId);
    }
}
