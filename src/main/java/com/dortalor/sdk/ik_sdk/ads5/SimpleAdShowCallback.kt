/*
 * Forwards showed, dismiss and show-fail events one-to-one to a ScreenAdCallback, with no reload
 * or coroutine work; the suspend hook does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback

internal class SimpleAdShowCallback(
    val listener: ScreenAdCallback
) : AdEventCallback {
    override fun onAdShowed(i: Int) {
        listener.onAdsShowed()
    }

    override fun onAdDismiss() {
        listener.onAdsDismiss()
    }

    override fun onAdShowFail(e: IKAdError) {
        listener.onAdsShowFail(e)
    }

    override suspend fun onAdShowSuspend(i: Int) {
    }
}
