/*
 * Wraps an optional AdShowCallback for a backup ad in the collapsible banner flow and passes each
 * show event to it when it is non-null. Ready and show-fail events also write a debug line under
 * the IKBannerCollapseBannerController tag, forward, and then call AdLoaderBase.cancelJob. Click,
 * impression and load-fail events are only null-checked and forwarded. The two static helpers
 * build the log text for the backup show path.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.Job;
import unnamed.LabelFailLogAction;
import unnamed.StaticLogMessage;

public final class BackupShowListener implements AdShowCallback {
    /**
     * May be null; every callback checks it before use, so without a delegate the events reduce to
     * their logging.
     */
    public final AdShowCallback delegate;

    public BackupShowListener(AdShowCallback callback) {
        this.delegate = callback;
    }

    /**
     * Log text for a failed backup show; the error is appended through its string conversion.
     */
    public static String backupShowFailMessage(IKAdError iKAdError) {
        return "showAdNetworkBackup_ onAdShowFail_ " + iKAdError;
    }

    public static String backupReadyMessage() {
        return "showAdNetworkBackup_ onAdReady";
    }

    @Override
    public final void onAdLoadFail(IKAdError e, String str, String str2) {
        // requireNonNull throws NullPointerException before the delegate is reached, so a null
        // argument is never forwarded.
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        AdShowCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdLoadFail(e, str, str2);
        }
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String str, String str2) {
        ad.getClass();
        str.getClass();
        str2.getClass();
        SdkLog.logDebug("IKBannerCollapseBannerController", new StaticLogMessage(15));
        // The delegate hears about the ready ad after the log line and before the job call below.
        AdShowCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdReady(ad, str, str2);
        }
        LabelAdapterSorter.instance.getClass();
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdShowFail(IKAdError e, String str, String str2) {
        e.getClass();
        str.getClass();
        str2.getClass();
        SdkLog.logDebug("IKBannerCollapseBannerController", new LabelFailLogAction(e, 10));
        // As with the ready path, the failure reaches the delegate before cancelJob is called.
        AdShowCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdShowFail(e, str, str2);
        }
        LabelAdapterSorter.instance.getClass();
        AdLoaderBase.cancelJob((Job) null);
    }

    @Override
    public final void onAdClick(String str, String str2) {
        str.getClass();
        str2.getClass();
        AdShowCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdClick(str, str2);
        }
    }

    @Override
    public final void onAdImpression(String str, String str2) {
        str.getClass();
        str2.getClass();
        AdShowCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdImpression(str, str2);
        }
    }
}
