package com.dortalor.android.sdk.widgets

/**
 * Suspending extension that forwards an ad click to this listener's onAdClick.
 */
private suspend fun WidgetAdEventListener.listenerOnAdClick() {
    onAdClick()
}
