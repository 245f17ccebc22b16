/*
 * Adapts AdEventCallback events to an optional FirstOpenShowListener, forwarding dismiss, shown
 * and show-failure events and dropping them when no wrapper was given, while the suspend show hook
 * does nothing.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads7.ShowCallbackWrapper
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener

class AdListenerAdapter(wrapper: ShowCallbackWrapper?) : AdEventCallback {
    private val delegate: FirstOpenShowListener? = wrapper

    override fun onAdDismiss() {
        val delegate = this.delegate
        if (delegate != null) {
            delegate.onAdsDismiss()
        }
    }

    override suspend fun onAdShowSuspend(i: Int) {
        // Nothing to do here
    }

    override fun onAdShowed(i: Int) {
        val delegate = this.delegate
        if (delegate != null) {
            // Every shown event is reported with the fixed tag "open" alongside the index
            // received.
            delegate.onAdsShowed(i, "open")
        }
    }

    override fun onAdShowFail(e: IKAdError) {
        val delegate = this.delegate
        if (delegate != null) {
            delegate.onAdsShowFail(e)
        }
    }
}
