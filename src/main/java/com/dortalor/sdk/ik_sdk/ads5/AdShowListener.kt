/*
 * Passes ad show events on to an optional AdsListener. A successful show notifies the listener and
 * records a positive impression. A failure records a negative impression and hands reporting to
 * ShowFailLambda. Dismiss and the suspend show hook do nothing.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdsListener
import unnamed.InterAdManager

class AdShowListener(
    private val listener: AdsListener?,
    private val holder: InterAdManager
) : AdEventCallback {

    override fun onAdDismiss() = Unit

    override fun onAdShowed(p0: Int) {
        listener?.onAdsShowed()
        AdManager.impression(true)
    }

    override suspend fun onAdShowSuspend(p0: Int) = Unit

    override fun onAdShowFail(p0: IKAdError) {
        AdManager.impression(false)
        // The failure is delivered on the main dispatcher through the holder's scope. If that
        // scope is null, the listener never hears of the failure.
        holder.scope?.launch(Dispatchers.Main, block = ShowFailLambda(listener, p0, holder))
    }
}
