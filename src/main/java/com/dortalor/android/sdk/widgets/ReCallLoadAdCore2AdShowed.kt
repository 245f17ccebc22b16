/*
 * Finishes a successful show in a fixed order: reset the core's load state, bind the loaded ad,
 * then notify the listener, which therefore sees the ad already bound.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

internal class ReCallLoadAdCore2AdShowed(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdEventListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        core.resetLoadState()
        core.bindAd(ad)
        listener.onAdShowed()
    }
}
