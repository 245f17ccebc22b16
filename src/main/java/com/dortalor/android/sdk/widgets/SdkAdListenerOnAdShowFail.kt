package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Forwards a show failure to sdkAdListener, and does nothing when it is null.
 */
private suspend fun IKWidgetAdViewCore.sdkAdListenerOnAdShowFail(error: IKAdError) {
    sdkAdListener?.onAdShowFail(error)
}
