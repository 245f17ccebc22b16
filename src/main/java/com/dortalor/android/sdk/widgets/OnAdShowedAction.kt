/*
 * Suspend action run when a show succeeds: resets the core's load state, binds the loaded ad, then
 * notifies the listener, in that order.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class OnAdShowedAction(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdEventListener
) {
    suspend operator fun invoke() {
        core.resetLoadState()
        core.bindAd(ad)
        listener.onAdShowed()
    }
}
