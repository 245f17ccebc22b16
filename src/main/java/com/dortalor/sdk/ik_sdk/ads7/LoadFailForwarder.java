/*
 * Relays both load success and load failure to the wrapped AdLoadResultListener; successful loads
 * are forwarded as well as failures, with no extra logic.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

/**
 * Adapter class for [AdLoadResultListener]
 */
public final class LoadFailForwarder implements AdLoadListener {
    public final AdLoadResultListener inner;

    public LoadFailForwarder(AdLoadResultListener inner) {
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
