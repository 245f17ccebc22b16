/*
 * Receives the asynchronous outcome of the Pangle SDK start and logs it to debug output and to
 * analytics as "success" or "failure". Elapsed time is measured from the startTime that init
 * captured just before calling PAGMSdk.init.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class PangleInitCallback implements PAGMSdk.PAGMInitCallback {

    /**
     * A System.nanoTime reading. Durations are reported in whole milliseconds by truncating
     * division, so 1_999_999 ns gives 1.
     */
    public final long startTime;

    public PangleInitCallback(long startTime) {
        this.startTime = startTime;
    }

    public static final String failureMessage(PAGErrorModel errorModel) {
        return "PAGSdk Initialization failed: " + errorModel;
    }

    public static final String successMessage() {
        return "PAGSdk Initialization success";
    }

    @Override
    public void fail(PAGErrorModel errorModel) {
        SdkLog.logDebug("IKPAGHelper", () -> failureMessage(errorModel));

        AnalyticsLogger.logSdkInitialize(
                AdNetwork.AD_PAG.getValue(),
                (System.nanoTime() - startTime) / 1_000_000L,
                "failure",
                errorModel != null ? errorModel.getErrorCode() : null,
                errorModel != null ? errorModel.getErrorMessage() : null
        );
    }

    @Override
    public void success(PAGMInitSuccessModel successModel) {
        SdkLog.logDebug("IKPAGHelper", () -> successMessage());

        AnalyticsLogger.logSdkInitialize(
                AdNetwork.AD_PAG.getValue(),
                (System.nanoTime() - startTime) / 1_000_000L,
                "success",
                null,
                null
        );
    }
}
