/*
 * Satisfies AdLoadListener with two empty methods, so the result of a load given this listener is
 * dropped without logging or any state change.
 */
package com.dortalor.sdk.ik_sdk.ads6;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

/**
 * Load listener that ignores both callbacks.
 */
public final class
ReloadAfterShowFailListener implements AdLoadListener {
    @Override
    public final void onAdLoadFail(IKAdError error) {
    }

    @Override
    public final void onAdLoaded() {
    }
}
