package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class IKWidgetAdViewCore_loadAdCore_2_2_12_onAdShowed_1(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: AdEventListener3,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val adViewCore = core
        // Mark the view as shown and bind the ad before notifying, so the listener sees the bound
        // state.
        adViewCore.resetLoadState()
        adViewCore.bindAd(ad)
        listener.onAdShowed()
    }
}
