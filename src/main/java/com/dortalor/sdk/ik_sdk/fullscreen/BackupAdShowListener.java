/*
 * Load listener for a backup full-screen ad. When the ad loads, it asks
 * NativeFullScreenController.instance.showAdForSingle to show it with the stored ad type and
 * callback. When loading fails, it reports a show failure for the stored placement.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;


public final class BackupAdShowListener implements AdLoadListener {

    public final AdShowCallback listener;
    public final String placement;
    public final NativeFullScreenAd backupAd;
    public final String adType;

    public BackupAdShowListener(AdShowCallback listener, String placement, NativeFullScreenAd backupAd, String adType) {
        this.listener = listener;
        this.placement = placement;
        this.backupAd = backupAd;
        this.adType = adType;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> failMessage(error));
        AdShowCallback adShowCallback = this.listener;
        // The callback may be null; in that case a load failure is only logged.
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error, this.placement, "unknown");
        }
    }

    public static final String failMessage(IKAdError error) {
        return "loadAndShowBackupAd_ onAdLoadFail_ " + error;
    }

    @Override // com.dortalor.sdk.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded() {
        SdkLog.logDebug("IKNativeFullScreenController_", () -> loadedMessage());
        // The callback is passed on as it is, null included, so showAdForSingle gets the same
        // listener that the failure path would use.
        NativeFullScreenController.instance.showAdForSingle(this.backupAd, this.adType, this.listener);
    }

    public static final String loadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
