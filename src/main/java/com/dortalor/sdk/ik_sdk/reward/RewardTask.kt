package com.dortalor.sdk.ik_sdk.reward

import unnamed.AdEventListener2

/**
 * With a null listener the reward event is silently dropped.
 */
internal class RewardTask(private val listener: AdEventListener2?) {
    fun run() {
        listener?.onAdsRewarded()
    }
}
