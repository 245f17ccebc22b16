/*
 * Forwards each load callback unchanged, in the order received, to the wrapped
 * AdLoadResultListener, which turns it into a continuation result.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

public final class LoadRelayListener implements AdLoadListener {
    public final AdLoadResultListener inner;

    public LoadRelayListener(AdLoadResultListener inner) {
        this.inner = inner;
    }


    @Override
    public void onAdLoadFail(IKAdError error) {
        inner.onAdLoadFail(error);
    }

    @Override
    public void onAdLoaded() {
        inner.onAdLoaded();
    }
}
