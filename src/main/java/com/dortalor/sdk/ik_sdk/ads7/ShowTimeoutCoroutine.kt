/*
 * Unless cancelled first, logs a start_show_timeout event 3000 ms after launch. After another 3000
 * ms, 6000 ms in total, it calls onAdsDismiss and cancels the scope it was given.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

internal class ShowTimeoutCoroutine(
    private val listener: FirstOpenShowListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(3000)
        AdDebugLog.log("runningShowFirstAd") { "start run START_SHOW_FAIL" }
        AdDebugLog.logEvent("start_show_timeout")
        delay(3000)
        AdDebugLog.logEvent("forge_dismiss_ad")
        listener.onAdsDismiss()
        scope.cancel()
    }
}
