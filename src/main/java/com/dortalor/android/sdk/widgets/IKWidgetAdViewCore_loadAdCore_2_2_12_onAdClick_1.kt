package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a click to the listener; the scope argument is unused.
 */
class IKWidgetAdViewCore_loadAdCore_2_2_12_onAdClick_1(private val listener: AdEventListener3) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
