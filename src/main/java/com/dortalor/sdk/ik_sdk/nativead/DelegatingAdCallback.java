/*
 * Forwards each widget ad event, with its error where present, to an optional delegate listener.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import com.dortalor.android.sdk.widgets.WidgetAdEventListener;

public final class DelegatingAdCallback implements WidgetAdEventListener {
    /**
     * May be null; every method then returns without doing anything, so events are dropped
     * silently.
     */
    public final WidgetAdEventListener delegate;

    public DelegatingAdCallback(WidgetAdEventListener adCallback) {
        this.delegate = adCallback;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        WidgetAdEventListener delegate = this.delegate;
        // An exception from the delegate is not caught and reaches the caller.
        if (delegate != null) {
            delegate.onAdShowFail(error);
        }
    }

    @Override
    public void onAdClick() {
        WidgetAdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdClick();
        }
    }

    @Override
    public void onAdShowed() {
        WidgetAdEventListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onAdShowed();
        }
    }
}
