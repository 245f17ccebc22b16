/*
 * Starts a widget ad recall. When ConsentChecker.check() returns false, it reports USER_PREMIUM to
 * sdkAdListener and stops. Otherwise it logs a widget pre_show recall event and hands off to
 * reCallLoadAdCoreShow with a fresh AdEventListener.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlin.Pair

internal suspend fun IKWidgetAdViewCore.reCallLoadAdCore() {
    if (!ConsentChecker.check()) {
        SdkLog.logDebug("IkmWidgetAdView") { "reCallLoadAd_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}" }
        sdkAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    AdEventTracker.logAdShow("widget", "pre_show", screenName, Pair("recall_ad", "yes"))
    val adListener = AdEventListener(this, screenName.orEmpty(), 0)
    // The Main dispatcher matters because the show step reads view state such as visibility.
    AdCoroutineRunner.launch(uiScope, Dispatchers.Main) {
        reCallLoadAdCoreShow(adListener)
    }
}
