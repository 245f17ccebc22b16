package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import listeners.SdkAdListener

internal suspend fun IKWidgetAdViewCore.nativeAdShowed(ad: IKSdkBaseLoadedAd, listener: SdkAdListener) {
    // Shown state and ad info are recorded before the listener is told.
    onAdShown()
    saveAdInfo(ad)

    listener.onAdShowed()
}
