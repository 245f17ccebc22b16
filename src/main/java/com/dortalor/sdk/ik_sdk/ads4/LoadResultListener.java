/*
 * Turns an ad load outcome into a Boolean on a CompletableDeferred so a coroutine can await it. A
 * load completes it with true, and so does a failure whose code equals READY_CURRENT_AD's code.
 * Any other failure completes it with false.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadResultListener implements AdLoadListener {
    public final CompletableDeferred resultCallback;
    
    public LoadResultListener(CompletableDeferred resultSink) {
        this.resultCallback = resultSink;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // An ad that is already ready counts as success. Only the first completion of a
        // CompletableDeferred takes effect, so later callbacks leave the value unchanged.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.resultCallback.complete(Boolean.TRUE);
        } else {
            this.resultCallback.complete(Boolean.FALSE);
        }
    }

    @Override
    public final void onAdLoaded() {
        this.resultCallback.complete(Boolean.TRUE);
    }
}
