package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Typed load callback (Pangle loads): the loaded network ad, or the error.
 */
interface TypedAdLoadCallback<T> {
    fun onAdLoaded(ad: T)

    fun onAdLoadFail(error: IKAdError)
}
