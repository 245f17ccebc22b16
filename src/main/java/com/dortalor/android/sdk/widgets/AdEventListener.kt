package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

/** The slot's listener of one request ([type] 0 widget, 1 native full screen): ends the request's loading state and tells the slot's listener. */
class AdEventListener(private val core: IKWidgetAdViewCore, private val screenId: String, private val type: Int) : WidgetAdEventListener {
    override fun onAdShowed() {
        core.resetLoadState()
        core.sdkAdListener?.onAdShowed()
    }

    override fun onAdShowFail(error: IKAdError) {
        SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ $type $screenId onAdShowFail_ $error" }
        core.resetLoadState()
        core.sdkAdListener?.onAdShowFail(error)
    }

    override fun onAdClick() {
        core.sdkAdListener?.onAdClick()
    }
}
