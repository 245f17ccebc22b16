package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.tracking.IKAnalytics
import com.google.ik_sdk.utils.SdkAdState
import com.google.ik_sdk.utils.launchSafely
import com.google.ik_sdk.utils.logD
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlin.Pair

internal suspend fun IKWidgetAdViewCore.reCallLoadAdCore() {
    // Checked before any tracking, so blocked users record no pre_show event.
    if (!SdkAdState.canShowAds()) {
        logD("IkmWidgetAdView", userPremiumLog)
        sdkAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    IKAnalytics.track("widget", "pre_show", screenName, Pair("recall_ad", "yes"))
    val adListener = AdEventListener3(this)
    // The show runs on Main in uiScope. This function returns without waiting for it, and failures
    // surface through adListener.
    launchSafely(uiScope, Dispatchers.Main) {
        reCallLoadAdCoreShow(adListener)
    }
}
