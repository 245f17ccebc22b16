package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


/**
 * Forwards load, ready and event callbacks to the delegate after null-checking their arguments.
 */
public final class ForwardingAdListener implements AdShowCallback {
    public final com.dortalor.sdk.ik_sdk.listener.AdShowCallback delegate;

    public ForwardingAdListener(com.dortalor.sdk.ik_sdk.listener.AdShowCallback callback) {
        this.delegate = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdLoadFail(IKAdError e, String str, String str2) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        this.delegate.onAdLoadFail(e, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String str, String str2) {
        // The checks run before forwarding, so the delegate only runs once they pass.
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        this.delegate.onAdReady(ad, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError e, String str, String str2) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdClick(String str, String str2) {
        // A null event argument throws NullPointerException before the delegate is called.
        str.getClass();
        str2.getClass();
        this.delegate.onAdClick(str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdImpression(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.delegate.onAdImpression(str, str2);
    }
}
