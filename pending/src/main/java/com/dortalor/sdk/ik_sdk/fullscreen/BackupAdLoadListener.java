/*
 * Turns the load result of a backup ad into either a show step or a show failure. On success it
 * asks the shared NativeController instance to show the backup ad, passing the stored controller,
 * placement and callback. On failure it reports a show failure to the callback, using the stored
 * ad unit id.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorIndexedLog2;
import unnamed.IndexedLog2;

public final class BackupAdLoadListener implements AdLoadListener {
    public final AdShowCallback callback;
    public final String adUnitId;
    public final BaseNativeController controller;
    public final String placement;

    public BackupAdLoadListener(AdShowCallback callback, String adUnitId, BaseNativeController controller, String placement) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.controller = controller;
        this.placement = placement;
    }

    /**
     * Builds the debug text for a failed backup load; the error is joined by string concatenation,
     * so a null error prints as "null" instead of throwing.
     */
    public static final String adLoadFailMessage(IKAdError error) {
        return ("" + "loadAndShowBackupAd_ onAdLoadFail_ " + error);
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        SdkLog.logDebug("IKNativeController_", new ErrorIndexedLog2(error, 9));
        AdShowCallback nextCallback = this.callback;
        // The callback may be null; in that case the failure is only logged.
        if (nextCallback != null) {
            nextCallback.onAdShowFail(error, this.adUnitId, "unknown");
        }
    }

    @Override
    public void onAdLoaded() {
        SdkLog.logDebug("IKNativeController_", new IndexedLog2(16));
        // The same callback is passed on, so the later show outcome reaches whoever started the
        // backup load.
        NativeController.instance.showBackupAd(this.controller, this.placement, this.callback);
    }

    public static final String adLoadedMessage() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
