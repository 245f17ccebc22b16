/*
 * Forwards a given error to an optional listener as a show failure; a null listener makes the call
 * do nothing.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

private class LoadAdCoreB1SdkAdListenerOnAdShowFail(
    private val listener: WidgetAdEventListener?,
    private val error: IKAdError,
) {
    fun invokeSuspend() {
        listener?.onAdShowFail(error)
    }
}
