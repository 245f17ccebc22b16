/*
 * Continues a load-then-show sequence for a backup banner. On a successful load it logs and asks
 * BannerAdManager.retryCount to show the backup for the stored controller and unit id, with the
 * same listener. On a failed load it logs and reports a show failure, not a load failure, to the
 * listener, using the stored tag and the network name "unknown".
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class LoadAndShowBackupListener implements AdLoadListener {
    public final AdShowCallback listener;
    public final String tag;
    public final ScreenMetrics controller;
    public final String unitId;

    public LoadAndShowBackupListener(AdShowCallback listener, String tag,
                                     ScreenMetrics controller, String unitId) {
        this.listener = listener;
        this.tag = tag;
        this.controller = controller;
        this.unitId = unitId;
    }

    // Log message for a failed load, built lazily by the log lambda.
    public static final String loadFailMessage(IKAdError error) {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + error;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("BannerController", () -> loadFailMessage(error));
        listener.onAdShowFail(error, tag, "unknown");
    }

    @Override
    public final void onAdLoaded() {
        SdkLog.logDebug("BannerController", () -> loadedMessage());
        BannerAdManager.retryCount.showBackupAd(controller, unitId, listener);
    }

    public static final String loadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
