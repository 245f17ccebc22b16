package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.ResultContinuation;
import unnamed.ResultContinuationImpl;

/**
 * Reduces a load result to a Boolean on the continuation. It gives true for a load or
 * READY_CURRENT_AD, and false for any other error.
 */
public final class BooleanLoadListener implements AdLoadListener {
    public final ResultContinuation callback;
    public BooleanLoadListener(ResultContinuation resultContinuationEncrypted) {
        this.callback = resultContinuationEncrypted;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // An already-ready ad resumes true, the same as a fresh load.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            ResultContinuation resultContinuationEncrypted = this.callback;
            Boolean zValueOf = Boolean.TRUE;
            ((ResultContinuationImpl) resultContinuationEncrypted).resume(zValueOf);
            return;
        }
        // The error itself is dropped; callers only see false.
        ResultContinuation resultContinuationEncrypted2 = this.callback;
        Boolean zValueOf2 = Boolean.FALSE;
        ((ResultContinuationImpl) resultContinuationEncrypted2).resume(zValueOf2);
    }

    @Override
    public final void onAdLoaded() {
        ResultContinuation resultContinuationEncrypted = this.callback;
        Boolean zValueOf = Boolean.TRUE;
        ((ResultContinuationImpl) resultContinuationEncrypted).resume(zValueOf);
    }
}
