package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.AdEventListener2

/**
 * With a null listener the show failure is silently dropped.
 */
internal class FailDispatch(private val listener: AdEventListener2?, private val error: IKAdError) {
    fun run() {
        listener?.onAdsShowFail(error)
    }
}
