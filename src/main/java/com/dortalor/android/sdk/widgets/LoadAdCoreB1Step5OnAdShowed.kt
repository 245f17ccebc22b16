/*
 * Completes a shown ad in order: the core resets its load state, binds the ad, and then the
 * listener is told.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

private class LoadAdCoreB1Step5OnAdShowed(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdEventListener,
) {
    fun invokeSuspend() {
        core.resetLoadState()
        core.bindAd(ad)
        // Runs last, so the listener is notified only after both core calls have returned.
        listener.onAdShowed()
    }
}
