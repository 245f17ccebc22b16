/*
 * Suspend action that passes a banner ad click on to the widget's event listener.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

class LoadAdCoreBannerOnAdClick(private val listener: WidgetAdEventListener) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
