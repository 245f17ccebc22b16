package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorLogMessage;
import unnamed.HashUtils;
import unnamed.PreloadLoadedLogLambda;
import unnamed.ResultTarget;
import unnamed.ResultTargetImpl;

/**
 * Reports a preload outcome as a typed result: an AdFailure holding the error, or the shared
 * AdResultSuccess instance. Unlike the inline listener, failure is never signalled by null.
 */
public final class PreloadLoadListener2 implements AdLoadListener {
    public final ResultTarget callback;

    public PreloadLoadListener2(ResultTarget callback) {
        this.callback = callback;
    }

    // Log message for a failed load, built lazily by the log lambda.
    public static final String loadFailMessage(IKAdError error) {
        return HashUtils.withPrefix("preloadAd_ onAdLoadFail_ ", error);
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.d("BannerInlineController_", new ErrorLogMessage(error, 27));
        ResultTarget target = callback;
        AdFailure failure = new AdFailure(error);
        ((ResultTargetImpl) target).setResult(failure);
    }

    /**
     * Success carries no data, so one shared instance serves every call.
     */
    @Override
    public final void onAdLoaded() {
        SdkLog.d("BannerInlineController_", new PreloadLoadedLogLambda(1));
        ResultTarget target = callback;
        AdResultSuccess success = AdResultSuccess.instance;
        ((ResultTargetImpl) target).setResult(success);
    }

    public static final String loadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
