package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Full-screen show events. The Int is the show priority / type of the shown ad.
 * onAdShowSuspend runs inside the show coroutine before the ad is shown (implementers named it
 * showLoading, handleSuspend, onAdEvent, onAdOpenSuspend or onEvent); onAdShowed was also named
 * onAdOpen / onAdEvent.
 */
interface AdEventCallback {
    fun onAdShowed(value: Int)

    fun onAdDismiss()

    fun onAdShowFail(error: IKAdError)

    suspend fun onAdShowSuspend(value: Int)
}
