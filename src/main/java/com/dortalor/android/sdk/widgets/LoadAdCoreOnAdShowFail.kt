/*
 * Suspend action for a failed show: it logs the error under the IkmWidgetAdView tag, then reports
 * the same error to the listener.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

class LoadAdCoreOnAdShowFail(
    private val listener: WidgetAdEventListener,
    private val error: IKAdError,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val e = error
        com.dortalor.sdk.ik_sdk.startup2.SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ onAdShowFail_ $e" }
        listener.onAdShowFail(e)
    }
}
