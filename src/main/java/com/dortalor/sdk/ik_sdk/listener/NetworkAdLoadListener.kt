package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Network-level load callback: the network's own ad object, or the error. Implementers that
 * named them onLoaded / onNativeAdLoaded and onFailed / onAdFailed / onNativeAdLoadFailed are
 * the same callback.
 */
interface NetworkAdLoadListener {
    fun onAdLoaded(ad: Any)

    fun onAdFailedToLoad(error: IKAdError)
}
