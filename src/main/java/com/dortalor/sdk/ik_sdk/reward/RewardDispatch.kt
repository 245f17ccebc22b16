/*
 * Notifies the listener of a reward when run; a null listener is ignored.
 */
package com.dortalor.sdk.ik_sdk.reward

import unnamed.RewardedAdShowListener

internal class RewardDispatch(private val listener: RewardedAdShowListener?) {
    fun run() {
        listener?.onAdsRewarded()
    }
}
