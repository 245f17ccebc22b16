package com.dortalor.sdk.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Rewarded show listener: awaitReady runs in the show coroutine before the ad is shown, then the
 * show events and the reward.
 */
interface AdShowSequencer {
    suspend fun awaitReady()

    fun onAdsShowed()

    fun onAdsDismiss()

    fun onAdsRewarded()

    fun onAdsShowFail(error: IKAdError)
}
