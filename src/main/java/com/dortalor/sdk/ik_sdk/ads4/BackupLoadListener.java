/*
 * Forwards load results to a wrapped AdLoadListener and logs each result under the loadBackupAd
 * tag through the backup loader. A failure with the READY_CURRENT_AD code is treated as a success.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;


public final class BackupLoadListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final AdLoaderBase t23BackupLoader;

    public BackupLoadListener(AdLoadListener adLoadListener, AdLoaderBase backupLoader) {
        this.listener = adLoadListener;
        this.t23BackupLoader = backupLoader;
    }

    public static final String loadFailLogMessage(IKAdError error) {
        return ("" + "onAdLoadFail " + error);
    }

    public static final String loadedLogMessage() {
        return "onAdLoaded";
    }

    public static final String readyLogMessage() {
        return "onAdLoadFail READY_CURRENT_AD loaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        // The match is on the numeric code alone. A READY_CURRENT_AD code reaches the listener as
        // onAdLoaded and is logged with its own message, while every other error passes through
        // unchanged.
        if (error.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.listener.onAdLoaded();
            this.t23BackupLoader.log("loadBackupAd", () -> readyLogMessage());
        } else {
            this.listener.onAdLoadFail(error);
            this.t23BackupLoader.log("loadBackupAd", () -> loadFailLogMessage(error));
        }
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded();
        this.t23BackupLoader.log("loadBackupAd", () -> loadedLogMessage());
    }
}
