/*
 * Forwards an ad click straight to the widget listener, with no other work.
 */
package com.dortalor.android.sdk.widgets

private class LoadAdCoreB1Step5OnAdClick(private val listener: WidgetAdEventListener) {
    fun invokeSuspend() {
        listener.onAdClick()
    }
}
