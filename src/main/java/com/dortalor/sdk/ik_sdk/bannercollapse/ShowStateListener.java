package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


/**
 * Wraps an AdShowCallback and records the show outcome in target before forwarding. Ready sets
 * TRUE and show failure sets FALSE. Load failure and events leave target unchanged.
 */
public final class ShowStateListener implements AdShowCallback {
    public final kotlin.coroutines.Continuation target;
    public final com.dortalor.sdk.ik_sdk.listener.AdShowCallback delegate;

    public ShowStateListener(kotlin.coroutines.Continuation state, com.dortalor.sdk.ik_sdk.listener.AdShowCallback callback) {
        this.target = state;
        this.delegate = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String str, String str2) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        target.resumeWith(Boolean.TRUE);
        this.delegate.onAdReady(ad, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError e, String str, String str2) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        target.resumeWith(Boolean.FALSE);
        this.delegate.onAdShowFail(e, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdLoadFail(IKAdError e, String str, String str2) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        this.delegate.onAdLoadFail(e, str, str2);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdClick(String str, String str2) {
        // getClass() is the null check: a null argument throws NullPointerException before the
        // delegate runs.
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
