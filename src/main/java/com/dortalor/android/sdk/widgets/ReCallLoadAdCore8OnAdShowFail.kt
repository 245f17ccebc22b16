/*
 * Forwards an ad show failure and its error to the listener.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

suspend fun ReCallLoadAdCore8OnAdShowFail(listener: WidgetAdEventListener, error: IKAdError){
    listener.onAdShowFail(error)
}
