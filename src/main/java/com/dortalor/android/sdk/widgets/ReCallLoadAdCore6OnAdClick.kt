/*
 * Passes an ad click straight through to the listener's click callback.
 */
package com.dortalor.android.sdk.widgets

suspend fun ReCallLoadAdCore6OnAdClick(listener: WidgetAdEventListener){
    listener.onAdClick()
}
