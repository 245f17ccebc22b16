/*
 * Bridges AdEventCallback events to an InterstitialAdCallback. The showed, dismiss and show-fail
 * events are each re-posted to the given Handler, so the callback runs on that handler's thread
 * whichever thread raised the event. The shown count is dropped.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.os.Handler
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback

/**
 * Posts each ad event to callback on handler's thread. onAdShowSuspend ignores state.
 */
internal class HandlerAdListener(private val handler: Handler, private val callback: InterstitialAdCallback) : AdEventCallback {
    override suspend fun onAdShowSuspend(state: Int) = Unit

    override fun onAdShowed(count: Int) {
        handler.post { notifyShowed(callback) }
    }

    override fun onAdDismiss() {
        handler.post { notifyDismissed(callback) }
        // The time is stamped at once, not when the posted task runs. ShowAdCustom refuses
        // non-start shows within 500 ms of it, and any exception from the write is swallowed.
        runCatching {
            AdManager.lastDismissTime = System.currentTimeMillis()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        handler.post { notifyShowFail(callback, error) }
    }

    companion object {
        fun notifyDismissed(callback: InterstitialAdCallback) { callback.onAdsDismiss() }
        fun notifyShowFail(callback: InterstitialAdCallback, error: IKAdError) { callback.onAdsShowFail(error) }
        fun notifyShowed(callback: InterstitialAdCallback) { callback.onAdsShowed() }
    }
}
