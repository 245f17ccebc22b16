/*
 * Passes ready, show-fail, click and impression events straight to a required delegate and stops
 * load failures. onAdLoadFail checks its arguments for null and then returns without calling
 * anything. Arguments of the ready, load-fail and show-fail callbacks must be non-null.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class PassThroughAdListenerAlt implements AdShowCallback {

    /**
     * Used without null checks in every forwarding callback, so it must be non-null.
     */
    public final AdShowCallback delegate;

    public PassThroughAdListenerAlt(AdShowCallback adShowCallback) {
        this.delegate = adShowCallback;
    }

    @Override
    public final void onAdImpression(String adUnitId, String networkName) {
        this.delegate.onAdImpression(adUnitId, networkName);
    }

    @Override
    public final void onAdClick(String adUnitId, String networkName) {
        this.delegate.onAdClick(adUnitId, networkName);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        // Null arguments throw NullPointerException and the delegate is skipped.
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        this.delegate.onAdReady(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adUnitId, String networkName) {
        // The delegate is not called, so load failures end here.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adUnitId, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        // Show failures are passed on, in contrast to load failures.
        this.delegate.onAdShowFail(error, adUnitId, networkName);
    }
}
