/*
 * Wraps an AdShowCallback and passes show start, show end, ready and error events to it, running
 * n6a.q before each ready event and n6a.p before each error. A show failure goes only to n6a.p.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import unnamed.n6a;

public final class ForwardingAdListener implements AdShowCallback {

    public final AdShowCallback delegate;

    public ForwardingAdListener(AdShowCallback delegate) {
        this.delegate = delegate;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowStart(String pos, String screen) {
        this.delegate.onAdShowStart(pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowEnd(String pos, String screen) {
        this.delegate.onAdShowEnd(pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdReady(IKSdkBaseLoadedAd ad, String pos, String screen) {
        // n6a.q gets the same arguments before the delegate does, so it runs first, and an
        // exception from it stops the delegate from hearing of the ready ad.
        n6a.q(ad, pos, screen);
        this.delegate.onAdReady(ad, pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdShowFail(IKAdError error, String pos, String screen) {
        n6a.p(error, pos, screen);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdShowCallback
    public final void onAdError(IKAdError error, String pos, String screen) {
        // Same ordering as onAdReady: n6a.p sees the error before the delegate does.
        n6a.p(error, pos, screen);
        this.delegate.onAdError(error, pos, screen);
    }
}
