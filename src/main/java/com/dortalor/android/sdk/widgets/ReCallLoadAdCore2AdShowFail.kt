/*
 * Captures one show error and passes it to the widget listener when it is later invoked inside a
 * coroutine.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

internal class ReCallLoadAdCore2AdShowFail(
    private val listener: WidgetAdEventListener,
    private val error: IKAdError,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdShowFail(error)
    }
}
