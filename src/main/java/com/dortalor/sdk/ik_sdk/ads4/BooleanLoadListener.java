/*
 * Resumes a suspended caller with true when a load succeeds or fails with READY_CURRENT_AD, and
 * with false for any other failure.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.Continuation;

public final class BooleanLoadListener implements AdLoadListener {
    public final Continuation callback;
    public BooleanLoadListener(Continuation resultContinuationEncrypted) {
        this.callback = resultContinuationEncrypted;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // Only the numeric code is compared, so any error that carries the READY_CURRENT_AD code
        // counts as success.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.callback.resumeWith(Boolean.TRUE);
            return;
        }
        this.callback.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        this.callback.resumeWith(Boolean.TRUE);
    }
}
