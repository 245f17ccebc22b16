package com.dortalor.sdk.ik_sdk.ads7;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;

import kotlin.coroutines.Continuation;

/**
 * Adapter class for [AdLoadListener] that resumes a continuation [ResultSink]
 * with an [AdResult] representing the load outcome.
 */
public final class AdLoadResultListener implements AdLoadListener {
    /**
     * Must be a ResultSink at runtime. Both callbacks cast it and would throw ClassCastException
     * otherwise.
     */
    public final Continuation<Object> loadCallback;

    /**
     * Constructs an [AdLoadResultListener] with the given continuation callback.
     *
     * @param loadCallback The continuation to resume with the ad load result.
     */
    public AdLoadResultListener(Continuation<Object> loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Success carries no payload, so the shared AdResultSuccess.INSTANCE is resumed.
     */
    @Override
    public void onAdLoaded() {
        loadCallback.resumeWith(AdResultSuccess.INSTANCE);
    }

    /**
     * The error is wrapped in a new AdFailure so the resumed caller can read it.
     */
    @Override
    public void onAdLoadFail(IKAdError error) {
        loadCallback.resumeWith(new AdFailure(error));
    }
}
