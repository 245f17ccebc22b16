package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class IKWidgetAdViewCore_loadAdCore_2_2_12_onAdShowFail_1_1(private val error: IKAdError) : Function0<String> {
    /**
     * The error is rendered through its toString when the message is built.
     */
    override operator fun invoke(): String = "loadAd_ onAdShowFail_ $error"
}
