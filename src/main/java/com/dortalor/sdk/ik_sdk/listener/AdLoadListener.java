package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Result of one load request of a format: an ad is loaded, or the load failed with an error.
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFail(IKAdError error);
}
