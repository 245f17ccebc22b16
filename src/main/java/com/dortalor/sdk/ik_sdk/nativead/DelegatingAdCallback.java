package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.android.sdk.widgets.AdEventListener3;

/**
 * Forwards each event to an optional delegate. With a null delegate, every event is silently
 * dropped.
 */
public final class DelegatingAdCallback implements AdEventListener3 {
    public final AdEventListener3 delegate;

    public DelegatingAdCallback(AdEventListener3 adCallback) {
        this.delegate = adCallback;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        // The field is read once, so the null check and the call use the same reference.
        AdEventListener3 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdShowFail(error);
        }
    }

    @Override
    public void onAdClick() {
        AdEventListener3 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClick();
        }
    }

    @Override
    public void onAdShowed() {
        AdEventListener3 delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdShowed();
        }
    }
}
