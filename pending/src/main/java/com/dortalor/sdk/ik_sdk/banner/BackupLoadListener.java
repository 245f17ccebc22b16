package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdFailure;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.HashUtils;
import unnamed.ResultSlot;
import unnamed.ResultSlotImpl;

/**
 * Resumes the slot with AdResultSuccess, or with an AdFailure that carries the error, so callers
 * also get the reason.
 */
public final class BackupLoadListener implements AdLoadListener {
    public final ResultSlot resultSink;

    public BackupLoadListener(ResultSlot resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public void onAdLoaded() {
        SdkLog.log("BannerController", () -> backupLoadedMessage());
        ((ResultSlotImpl) this.resultSink).resume(AdResultSuccess.instance);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error) {
        SdkLog.log("BannerController", () -> failMessage(error));
        ((ResultSlotImpl) this.resultSink).resume(new AdFailure(error));
    }

    public static final String backupLoadedMessage() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }

    public static final String failMessage(IKAdError iKAdError) {
        return HashUtils.concat("preloadAd_ onAdLoadFail_ ", iKAdError);
    }
}
