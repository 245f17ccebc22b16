/*
 * Reports a show failure to the widget listener, using an error built from the no-data-to-load
 * code.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

private class LoadAdCoreB1NoDataShowFail(private val listener: WidgetAdEventListener) {
    fun invokeSuspend() {
        val error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        listener.onAdShowFail(error)
    }
}
