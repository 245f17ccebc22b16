package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.NullChecks;

/**
 * Forwards shows, dismissals, loads and show failures to a delegate that must be non-null.
 */
public final class PassThroughAdListener implements AdShowCallback {

    public final AdShowCallback delegate;

    public PassThroughAdListener(AdShowCallback adShowCallback) {
        this.delegate = adShowCallback;
    }

    @Override
    public final void onAdShown(String adUnitId, String networkName) {
        this.delegate.onAdShown(adUnitId, networkName);
    }

    @Override
    public final void onAdDismissed(String adUnitId, String networkName) {
        this.delegate.onAdDismissed(adUnitId, networkName);
    }

    @Override
    public final void onAdLoaded(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        NullChecks.checkAdArgs(ad, adUnitId, networkName);
        this.delegate.onAdLoaded(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFailed(IKAdError error, String adUnitId, String networkName) {
        // Load failures stop here. After the argument check the delegate is not called, so it
        // never receives onAdLoadFailed.
        NullChecks.checkErrorArgs(error, adUnitId, networkName);
    }

    @Override
    public final void onAdShowFailed(IKAdError error, String adUnitId, String networkName) {
        NullChecks.checkErrorArgs(error, adUnitId, networkName);
        this.delegate.onAdShowFailed(error, adUnitId, networkName);
    }
}
