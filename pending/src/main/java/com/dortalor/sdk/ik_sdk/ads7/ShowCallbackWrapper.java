package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2;

import unnamed.CancelHandle;

/**
 * onDone is cancelled after every terminal event, whether dismiss, error or show failure.
 */
public final class ShowCallbackWrapper implements AdEventListener2 {
    public final AdEventListener2 delegate;
    public final CancelHandle onDone;

    public ShowCallbackWrapper(AdEventListener2 delegate, CancelHandle onDone) {
        this.delegate = delegate;
        this.onDone = onDone;
    }

    @Override
    public void onAdsDismiss() {
        // The delegate runs before the cancel, so its handling finishes first. Only dismiss also
        // logs dismiss_ad.
        delegate.onAdsDismiss();
        AdDebugLog.logEvent("dismiss_ad");
        onDone.cancel(null);
    }

    @Override
    public void onAdsError(int code, String error) {
        delegate.onAdsError(code, error);
        onDone.cancel(null);
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        delegate.onAdsShowFail(error);
        onDone.cancel(null);
    }
}
