package com.dortalor.android.sdk.widgets

import listeners.SdkAdListener

/**
 * Relays the click straight to the given listener.
 */
internal suspend fun IKWidgetAdViewCore.nativeAdClick(listener: SdkAdListener) {
    listener.onAdClick()
}
