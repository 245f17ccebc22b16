/*
 * When a native ad is shown, this clears the load state, binds the ad, then notifies the listener.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal suspend fun IKWidgetAdViewCore.nativeAdShowed(ad: IKSdkBaseLoadedAd, listener: WidgetAdEventListener) {
    resetLoadState()
    bindAd(ad)

    listener.onAdShowed()
}
