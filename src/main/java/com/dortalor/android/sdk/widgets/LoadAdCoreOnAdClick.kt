/*
 * Suspend action that passes an ad click on to the event listener.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

class LoadAdCoreOnAdClick(private val listener: WidgetAdEventListener) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
