/*
 * Wraps an optional AdShowCallback for a backup native collapsible ad. Each event reaches the
 * delegate only if it is non-null. Ready and load-fail events are logged under the
 * IKNativeCollapseNativeController tag before forwarding, and AdLoaderBase.cancelJob is called
 * after forwarding. Show failures, clicks and impressions are forwarded with no logging.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.Job;

public final class NativeBackupListener implements AdShowCallback {

    /**
     * May be null, in which case events are dropped after any logging and checks.
     */
    public final AdShowCallback delegate;

    public NativeBackupListener(AdShowCallback adShowCallback) {
        this.delegate = adShowCallback;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        // Logs the fixed backup ready text built by adReadyMessage.
        SdkLog.logDebug("IKNativeCollapseNativeController", () -> adReadyMessage());
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdReady(ad, adUnitId, networkName);
        }
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adUnitId, String networkName) {
        // Load failures are logged with adShowFailMessage, so the log text names onAdShowFail.
        SdkLog.logDebug("IKNativeCollapseNativeController", () -> adShowFailMessage(error));
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdLoadFail(error, adUnitId, networkName);
        }
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adUnitId, String networkName) {
        // These three arguments must be non-null even with no delegate; a null throws
        // NullPointerException.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdShowFail(error, adUnitId, networkName);
        }
    }

    @Override
    public final void onAdClick(String adUnitId, String networkName) {
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdClick(adUnitId, networkName);
        }
    }

    public static final String adReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    /**
     * Appends the error's string form to a fixed prefix, for both load-fail and show-fail logging.
     */
    public static final String adShowFailMessage(IKAdError error) {
        return "showAdNetworkBackup_ onAdShowFail_ " + error;
    }

    @Override
    public final void onAdImpression(String adUnitId, String networkName) {
        // Forwarded only if a delegate exists, with no logging.
        AdShowCallback adShowCallback = this.delegate;
        if (adShowCallback != null) {
            adShowCallback.onAdImpression(adUnitId, networkName);
        }
    }
}
