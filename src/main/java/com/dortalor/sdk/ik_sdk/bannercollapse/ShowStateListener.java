/*
 * Turns the show outcome into a Boolean for a suspended caller while still forwarding the event. A
 * ready ad resumes the stored continuation with true, and a show failure resumes it with false,
 * each before the delegate is called. Load failure, click and impression go only to the delegate
 * and leave the continuation untouched.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class ShowStateListener implements AdShowCallback {
    /**
     * Resumed only from onAdReady or onAdShowFail; no other callback resumes it.
     */
    public final kotlin.coroutines.Continuation target;
    public final com.dortalor.sdk.ik_sdk.listener.AdShowCallback delegate;

    public ShowStateListener(kotlin.coroutines.Continuation state, com.dortalor.sdk.ik_sdk.listener.AdShowCallback callback) {
        this.target = state;
        this.delegate = callback;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String placement) {
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
        // Resuming comes before the delegate call, so the waiting code may continue before or
        // while the delegate runs, depending on how the continuation dispatches.
        target.resumeWith(Boolean.TRUE);
        this.delegate.onAdReady(ad, adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError e, String adUnitId, String placement) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
        // A show failure resumes with false, again before the delegate hears of the error.
        target.resumeWith(Boolean.FALSE);
        this.delegate.onAdShowFail(e, adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdLoadFail(IKAdError e, String adUnitId, String placement) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(placement);
        this.delegate.onAdLoadFail(e, adUnitId, placement);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdClick(String adUnitId, String placement) {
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
