/*
 * Relays ad callbacks to one delegate AdShowCallback, except for show failures. Ready and
 * load-fail require non-null arguments and then call the delegate, while click and impression are
 * forwarded without checks. onAdShowFail validates its arguments and stops, so show failures never
 * reach the delegate.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class AdEventRelay implements AdShowCallback {
    public final AdShowCallback delegate;

    public AdEventRelay(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick(String keyTag, String networkName) {
        delegate.onAdClick(keyTag, networkName);
    }

    @Override
    public final void onAdImpression(String keyTag, String networkName) {
        delegate.onAdImpression(keyTag, networkName);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd baseAd, String keyTag, String networkName) {
        // A null ad, keyTag or networkName throws NullPointerException and the delegate is not
        // called.
        java.util.Objects.requireNonNull(baseAd); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        delegate.onAdReady(baseAd, keyTag, networkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String keyTag, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String keyTag, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        delegate.onAdLoadFail(error, keyTag, networkName);
    }
}
