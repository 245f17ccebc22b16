/*
 * Passes an ad click on to the widget listener when it is invoked as a suspend call.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

internal class ReCallLoadAdCore4AdClick(
    private val listener: WidgetAdEventListener,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
