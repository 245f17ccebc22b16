package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Suspending extension that passes a show failure error unchanged to onAdShowFail.
 */
private suspend fun WidgetAdEventListener.listenerOnAdShowFail(error: IKAdError) {
    onAdShowFail(error)
}
