package com.dortalor.android.sdk.widgets

/**
 * Tells sdkAdListener the ad showed, and is skipped when no listener is set.
 */
private suspend fun IKWidgetAdViewCore.sdkAdListenerOnAdShowed() {
    sdkAdListener?.onAdShowed()
}
