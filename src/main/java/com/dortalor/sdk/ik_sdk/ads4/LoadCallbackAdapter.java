/*
 * Adapts the placement-based AdLoadCallback to the simpler AdLoadListener. It drops the placement
 * id and the loaded ad, so only the fact of success or the error itself reaches the listener.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback;

/**
 * Adapter bọc {@link AdLoadListener} thành {@link LoadResultCallback}.
 */
public final class LoadCallbackAdapter implements AdLoadCallback {
    public final AdLoadListener listener;

    public LoadCallbackAdapter(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(String placementId, IKAdError error) {
        this.listener.onAdLoadFail(error);
    }

    @Override 
    public final void onLoadSucceeded(String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.listener.onAdLoaded();
    }
}
