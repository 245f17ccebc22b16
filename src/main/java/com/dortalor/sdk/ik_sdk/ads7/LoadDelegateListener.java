/*
 * Passes both load callbacks unchanged to the wrapped AdLoadResultListener, which resumes its
 * continuation with the success singleton or with an AdFailure holding the error.
 */
package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

/**
 * Adapter class for [AdLoadResultListener]
 */
public final class LoadDelegateListener implements AdLoadListener {
    public final AdLoadResultListener inner;

    public LoadDelegateListener(AdLoadResultListener inner) {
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
