/*
 * Logs a failed show, then passes the error to the listener.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener
import unnamed.InterAdManager

/** Tells the listener, on the holder's scope, that the show failed. */
internal class ShowFailLambda(
    private val listener: AdsListener?,
    private val error: IKAdError,
    private val holder: InterAdManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The count covers all listeners on the holder, and a null listener still gets this log
        // line but no callback.
        AdManager.logDebug("showAds") { "show fail $error, listeners=${holder.listeners.size}" }
        listener?.onAdsShowFail(error)
    }
}
