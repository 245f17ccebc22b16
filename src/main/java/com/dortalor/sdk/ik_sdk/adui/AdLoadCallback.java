/*
 * Turns the callback-style ad load listener into a coroutine result. Each load outcome resumes the
 * stored continuation with a Boolean: true when the ad loaded and false when it failed, so the
 * suspended caller receives the outcome as its value.
 */
package com.dortalor.sdk.ik_sdk.adui;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;


public final class AdLoadCallback implements AdLoadListener {
    public final kotlin.coroutines.Continuation target;

    public AdLoadCallback(kotlin.coroutines.Continuation target) {
        this.target = target;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        // getClass() throws NullPointerException on a null error before resumeWith runs, so a null
        // error never resumes the caller.
        iKAdError.getClass();
        target.resumeWith(Boolean.FALSE);
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        target.resumeWith(Boolean.TRUE);
    }
}
