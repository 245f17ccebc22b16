package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Resets the view's load state and binds the loaded ad before the listener is told it showed.
 */
private suspend fun IKWidgetAdViewCore.listenerOnAdShowed(
    adSdkBaseLoadedAd: IKSdkBaseLoadedAd,
    listener: WidgetAdEventListener,
) {
    resetLoadState()
    bindAd(adSdkBaseLoadedAd)
    listener.onAdShowed()
}
