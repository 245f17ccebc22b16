/*
 * Forwards a native ad click on the widget straight to its event listener.
 */
package com.dortalor.android.sdk.widgets


internal suspend fun IKWidgetAdViewCore.nativeAdClick(listener: WidgetAdEventListener) {
    listener.onAdClick()
}
