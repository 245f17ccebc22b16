/*
 * Forwards each event it receives to a delegate. It also settles a CompletableDeferred with true
 * when the ad becomes ready or false when it fails to show. Load failures, clicks and impressions
 * pass through without touching the deferred.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlinx.coroutines.CompletableDeferred;

public final class ResultForwardingListener implements AdShowCallback {

    public final CompletableDeferred resultSink;
    public final AdShowCallback delegate;

    public ResultForwardingListener(CompletableDeferred resultSink, AdShowCallback delegate) {
        this.resultSink = resultSink;
        this.delegate = delegate;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String pos, String screen) {
        // A null argument throws before the deferred is completed or the delegate is called, so
        // the waiter gets no result from that event.
        java.util.Objects.requireNonNull(ad); java.util.Objects.requireNonNull(pos); java.util.Objects.requireNonNull(screen);
        // The result is set before the delegate runs, so an exception thrown by the delegate
        // cannot stop the waiter from receiving true.
        this.resultSink.complete(Boolean.TRUE);
        this.delegate.onAdReady(ad, pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error, String pos, String screen) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(pos); java.util.Objects.requireNonNull(screen);
        this.resultSink.complete(Boolean.FALSE);
        this.delegate.onAdShowFail(error, pos, screen);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String pos, String screen) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(pos); java.util.Objects.requireNonNull(screen);
        // Nothing is completed here, so a load failure on its own leaves the deferred pending.
        this.delegate.onAdLoadFail(error, pos, screen);
    }

    @Override
    public final void onAdClick(String pos, String screen) {
        this.delegate.onAdClick(pos, screen);
    }

    @Override
    public final void onAdImpression(String pos, String screen) {
        this.delegate.onAdImpression(pos, screen);
    }
}
