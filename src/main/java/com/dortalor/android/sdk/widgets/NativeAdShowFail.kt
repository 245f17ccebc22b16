/*
 * Passes a native ad show failure and its error unchanged to the listener.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal suspend fun IKWidgetAdViewCore.nativeAdShowFail(listener: WidgetAdEventListener, err: IKAdError) {
    listener.onAdShowFail(err)
}
