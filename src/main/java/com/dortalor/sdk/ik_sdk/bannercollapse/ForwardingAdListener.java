/*
 * Pass-through AdShowCallback that checks every argument for null. It hands load-fail, ready,
 * click and impression events to a delegate.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class ForwardingAdListener implements AdShowCallback {
    /**
     * Never null-checked here, so it must be supplied non-null.
     */
    public final com.dortalor.sdk.ik_sdk.listener.AdShowCallback delegate;

    public ForwardingAdListener(com.dortalor.sdk.ik_sdk.listener.AdShowCallback callback) {
        this.delegate = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdLoadFail(IKAdError e, String adUnitId, String placement) {
        // requireNonNull throws NullPointerException before the delegate is reached, so a null
        // argument is never forwarded.
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
        this.delegate.onAdLoadFail(e, adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String placement) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
        this.delegate.onAdReady(ad, adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError e, String adUnitId, String placement) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdClick(String adUnitId, String placement) {
        // getClass here serves only as a null check, with the same effect as requireNonNull.
        adUnitId.getClass();
        placement.getClass();
        this.delegate.onAdClick(adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdImpression(String adUnitId, String placement) {
        adUnitId.getClass();
        placement.getClass();
        this.delegate.onAdImpression(adUnitId, placement);
    }
}
