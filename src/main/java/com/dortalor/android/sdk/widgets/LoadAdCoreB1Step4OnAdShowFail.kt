/*
 * Passes the stored error, unchanged, to the widget listener as a show failure, without touching
 * any other state.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

private class LoadAdCoreB1Step4OnAdShowFail(
    private val listener: WidgetAdEventListener,
    private val error: IKAdError,
) {
    fun invokeSuspend() {
        listener.onAdShowFail(error)
    }
}
