/*
 * Suspend action run once an ad is shown: it resets the core's load state, binds the loaded ad
 * into the core, and tells the listener only after both steps.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class LoadAdCoreOnAdShowed(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdEventListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val adViewCore = core
        adViewCore.resetLoadState()
        adViewCore.bindAd(ad)
        listener.onAdShowed()
    }
}
