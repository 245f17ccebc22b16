/*
 * Captures the error so a coroutine can report it later; a null listener skips it.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.RewardedAdShowListener

internal class FailTask(private val listener: RewardedAdShowListener?, private val error: IKAdError) {
    fun run() {
        listener?.onAdsShowFail(error)
    }
}
