package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;

import unnamed.ResultContinuation;
import unnamed.ResultContinuationImpl;

/**
 * Resumes the continuation with a single result: AdResultSuccess, or an AdFailure that wraps the
 * error. Each path resumes exactly once.
 */
public final class CallbackLoadListener implements AdLoadListener {
    public final ResultContinuation callback;
    public CallbackLoadListener(ResultContinuation resultContinuationEncrypted) {
        this.callback = resultContinuationEncrypted;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // READY_CURRENT_AD resumes with success, not AdFailure, so callers treat an already-ready
        // ad like a fresh load.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            ResultContinuation resultContinuationEncrypted = this.callback;
            AdResultSuccess instance = AdResultSuccess.INSTANCE;
            ((ResultContinuationImpl) resultContinuationEncrypted).resume(instance);
            return;
        }
        ResultContinuation resultContinuationEncrypted2 = this.callback;
        AdFailure failure = new AdFailure(error);
        ((ResultContinuationImpl) resultContinuationEncrypted2).resume(failure);
    }

    @Override
    public final void onAdLoaded() {
        ResultContinuation resultContinuationEncrypted = this.callback;
        AdResultSuccess instance = AdResultSuccess.INSTANCE;
        ((ResultContinuationImpl) resultContinuationEncrypted).resume(instance);
    }
}
