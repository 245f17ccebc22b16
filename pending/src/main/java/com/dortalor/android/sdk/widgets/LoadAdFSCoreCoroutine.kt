package com.dortalor.android.sdk.widgets

import android.view.LayoutInflater
import android.view.View
import be.j0_2
import com.google.ik_sdk.config.WidgetConfigRepository
import com.google.ik_sdk.nativead.NativeAdCallbackBridge
import com.google.ik_sdk.nativead.NativeAdCallbackForwarder
import com.google.ik_sdk.nativead.NativeControllerHolder
import com.google.ik_sdk.nativead.NativeControllerShowLog
import com.google.ik_sdk.nativead.NativeFullShowTask
import com.google.ik_sdk.tracking.SdkTracker
import com.google.ik_sdk.utils.PremiumStateChecker
import com.google.ik_sdk.utils.SdkCoroutines
import com.google.ik_sdk.utils.SdkLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that shows a full-screen native ad in the widget. Each early exit reports exactly
 * one failure and launches nothing.
 */
internal class LoadAdFSCoreCoroutine(
    private val core: IKWidgetAdViewCore,
    private val screen: String,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Premium runs before any tracking, so premium users log no placement event. Their failure
        // goes straight to sdkAdListener, not through AdEventListener.
        if (!PremiumStateChecker.canShowAds()) {
            SdkLogger.log("IkmWidgetAdView", LoadAdFSCoreMessage1)
            SdkLogger.log("IkmWidgetAdView", LoadAdFSCoreMessage2)
            core.sdkAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM)) // UserPremium
            return
        }

        SdkTracker.trackEvent("widget", "ad_placement", screen)
        val callback = AdEventListener(core, screen, 1)

        // Only GONE aborts; an INVISIBLE view still proceeds.
        if (core.visibility == View.GONE) {
            SdkLogger.log("IkmWidgetAdView", LoadAdFSCoreMessage3)
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE)) // ViewGroupNotVisible
            return
        }

        // Prefer the full-screen native config, fall back to the regular native one
        val adsId =
            WidgetConfigRepository.getInstance()?.getWidgetDetail(IKAdFormat.NATIVE_FULL, screen)
                ?: WidgetConfigRepository.getInstance()
                    ?.getWidgetDetail(IKAdFormat.NATIVE, screen)
        if (adsId == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // enable is nullable, and null counts as disabled.
        if (adsId.enable != true) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW)) // DisableShow
            return
        }

        // Cleared only after the config checks pass, so a failed lookup leaves the previous ad on
        // screen.
        core.adViewLayout?.removeAllViews()

        // Show the loading layout while the ad is prepared
        if (core.mLoadingAdLayout != -1) {
            // Cleared before inflating with attachToRoot true, otherwise repeated calls stack
            // loading layouts.
            core.loadingAdView?.removeAllViews()
            LayoutInflater.from(core.context)
                .inflate(core.mLoadingAdLayout, core.loadingAdView, true)
        }

        SdkTracker.trackEvent("native_full", "pre_show", screen)
        // The layout is cached on core below, so later calls skip createAdLayout.
        val adView = core.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(core)

        if (adView == null) {
            SdkLogger.log("IkmWidgetAdView", LoadAdFSCoreMessage4)
            IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).let { adError ->
                SdkTracker.trackEventWithParams("native_full",
                    "show_failed",
                    screen,
                    "error_code" to adError.code.toString(),
                    "message" to adError.message)
                callback.onAdShowFail(adError)
                // This return leaves invoke itself, not just the let block.
                return
            }
        }

        core.mAdLayout = adView

        val controller = NativeControllerHolder.controller
        val adCallback = NativeFullAdCallback(core, callback, screen)
        SdkLogger.log("IKNativeController_", NativeControllerShowLog.instance)
        val callbackBridge = NativeAdCallbackBridge(adCallback)
        val callbackForwarder = NativeAdCallbackForwarder(adCallback)
        // Launched in the controller's scope, so the show outlives this coroutine. Results reach
        // adCallback through the bridge and forwarder.
        SdkCoroutines.launchTask(
            controller.coroutineScope,
            j0_2.a,
            NativeFullShowTask(screen, core, adView, callbackBridge, adsId, callbackForwarder, adCallback),
        )

    }
}
