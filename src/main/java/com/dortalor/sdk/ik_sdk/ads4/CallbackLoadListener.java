/*
 * Resumes a suspended caller with a result object rather than a boolean. The caller gets the
 * shared AdResultSuccess instance on success or on a READY_CURRENT_AD failure, and an AdFailure
 * wrapping the error otherwise.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;

import kotlin.coroutines.Continuation;

public final class CallbackLoadListener implements AdLoadListener {
    public final Continuation callback;
    public CallbackLoadListener(Continuation resultContinuationEncrypted) {
        this.callback = resultContinuationEncrypted;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // The match is on the numeric code alone, and when it signals READY_CURRENT_AD the error
        // object itself is dropped.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            Continuation resultContinuationEncrypted = this.callback;
            AdResultSuccess instance = AdResultSuccess.INSTANCE;
            resultContinuationEncrypted.resumeWith(instance);
            return;
        }
        Continuation resultContinuationEncrypted2 = this.callback;
        // Any other error, a timeout included, is kept inside the AdFailure so the caller can
        // still read its code and message.
        AdFailure failure = new AdFailure(error);
        resultContinuationEncrypted2.resumeWith(failure);
    }

    @Override
    public final void onAdLoaded() {
        Continuation resultContinuationEncrypted = this.callback;
        AdResultSuccess instance = AdResultSuccess.INSTANCE;
        resultContinuationEncrypted.resumeWith(instance);
    }
}
