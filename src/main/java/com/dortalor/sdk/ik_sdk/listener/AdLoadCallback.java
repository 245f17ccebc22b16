package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Per-unit load result: the first argument names the unit (or network) that answered.
 * Implementers that named them onAdLoaded / onAdFailedToLoad, onLoaded / onLoadFail
 * (BackupResultListener) or onReady / onFailure (ShowListener) are the same callback.
 */
public interface AdLoadCallback {
    void onLoadSucceeded(String unitId, IKSdkBaseLoadedAd loadedAd);

    void onLoadFailed(String unitId, IKAdError error);
}
