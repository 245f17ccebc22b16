/*
 * Decorates a first-open show listener: each of the three show outcomes is handed to the delegate
 * first and then cancels the supplied Job, and dismissal also logs a dismiss_ad event.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener;

import kotlinx.coroutines.Job;

public final class ShowCallbackWrapper implements FirstOpenShowListener {
    public final FirstOpenShowListener delegate;
    public final Job onDone;

    public ShowCallbackWrapper(FirstOpenShowListener delegate, Job onDone) {
        this.delegate = delegate;
        this.onDone = onDone;
    }

    @Override
    public void onAdsDismiss() {
        delegate.onAdsDismiss();
        AdDebugLog.logEvent("dismiss_ad");
        // Cancelling with null uses the default cancellation cause; a later outcome that cancels
        // an already cancelled Job has no further effect.
        onDone.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onAdsShowed(int code, String error) {
        delegate.onAdsShowed(code, error);
        onDone.cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public void onAdsShowFail(IKAdError error) {
        delegate.onAdsShowFail(error);
        onDone.cancel((java.util.concurrent.CancellationException) null);
    }
}
