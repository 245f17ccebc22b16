package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * What a widget ad slot tells its listener: the ad was shown, could not be shown, or was clicked.
 */
interface WidgetAdEventListener {
    fun onAdShowed()

    fun onAdShowFail(error: IKAdError)

    fun onAdClick()
}
