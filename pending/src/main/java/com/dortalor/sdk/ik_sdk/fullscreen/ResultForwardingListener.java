package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.l12;
import unnamed.m12;
import unnamed.n6a;

/**
 * Completes resultSink with TRUE on ready or FALSE on show failure, then forwards to delegate.
 * Error, start and end events leave resultSink untouched.
 */
public final class ResultForwardingListener implements AdShowCallback {

    public final l12 resultSink;
    public final AdShowCallback delegate;

    public ResultForwardingListener(l12 resultSink, AdShowCallback delegate) {
        this.resultSink = resultSink;
        this.delegate = delegate;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String pos, String screen) {
        n6a.q(ad, pos, screen);
        ((m12) this.resultSink).R(Boolean.TRUE);
        this.delegate.onAdReady(ad, pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error, String pos, String screen) {
        n6a.p(error, pos, screen);
        ((m12) this.resultSink).R(Boolean.FALSE);
        this.delegate.onAdShowFail(error, pos, screen);
    }

    @Override
    public final void onAdError(IKAdError error, String pos, String screen) {
        n6a.p(error, pos, screen);
        this.delegate.onAdError(error, pos, screen);
    }

    @Override
    public final void onAdShowEnd(String pos, String screen) {
        this.delegate.onAdShowEnd(pos, screen);
    }

    @Override
    public final void onAdShowStart(String pos, String screen) {
        this.delegate.onAdShowStart(pos, screen);
    }
}
