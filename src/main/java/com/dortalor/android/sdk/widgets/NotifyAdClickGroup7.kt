/*
 * Relays an ad click to the listener's onAdClick, callable only from coroutines.
 */
package com.dortalor.android.sdk.widgets

internal suspend fun notifyAdClickGroup7(
    listener: WidgetAdEventListener,
) = listener.onAdClick()
