/*
 * Passes a show-failure error straight to the listener's onAdShowFail callback.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal suspend fun notifyAdShowFail(listener: WidgetAdEventListener, error: IKAdError) =
    listener.onAdShowFail(error)
