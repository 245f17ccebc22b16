package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import listeners.SdkAdListener

/**
 * Passes the error unchanged to the given listener.
 */
internal suspend fun IKWidgetAdViewCore.nativeAdShowFail(listener: SdkAdListener, err: IKAdError) {
    listener.onAdShowFail(err)
}
