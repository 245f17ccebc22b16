/*
 * Suspend action that passes its stored IKAdError to the listener's onAdShowFail, unchanged.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class OnAdShowFailAction(
    private val listener: WidgetAdEventListener,
    private val error: IKAdError
) {
    suspend operator fun invoke() {
        listener.onAdShowFail(error)
    }
}
