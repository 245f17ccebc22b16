/*
 * Suspend action that forwards one ad click to the widget listener.
 */
package com.dortalor.android.sdk.widgets

internal class OnAdClickAction(
    private val listener: WidgetAdEventListener
) {
    suspend operator fun invoke() {
        listener.onAdClick()
    }
}
