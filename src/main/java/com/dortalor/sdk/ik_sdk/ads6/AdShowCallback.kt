package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback

/**
 * The show callback of an app-open show: passes the show events on to the caller's [listener] and
 * keeps the show priority of the network chosen to show the ad.
 */
open class AdShowCallback(@JvmField val listener: AdEventCallback) : AdEventCallback {

    @JvmField
    var showPriority: Int = 0

    /** Records the show priority of the ad about to be shown. */
    fun showByPriority(priority: Int) {
        showPriority = priority
    }

    override fun onAdShowed(value: Int) = listener.onAdShowed(value)

    override fun onAdDismiss() = listener.onAdDismiss()

    override fun onAdShowFail(error: IKAdError) = listener.onAdShowFail(error)

    override suspend fun onAdShowSuspend(value: Int) = listener.onAdShowSuspend(value)
}
