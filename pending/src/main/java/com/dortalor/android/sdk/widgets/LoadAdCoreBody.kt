package com.dortalor.android.sdk.widgets

import android.view.View
import com.google.ik_sdk.banner.BannerAdLoader
import com.google.ik_sdk.banner.CollapseAdLoader
import com.google.ik_sdk.banner.InlineBannerAdLoader
import com.google.ik_sdk.nativead.NativeAdLoader
import com.google.ik_sdk.tracking.AnalyticsTracker
import com.google.ik_sdk.utils.CoroutineLauncher
import com.google.ik_sdk.utils.IkLogger
import com.google.ik_sdk.utils.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private suspend fun IKWidgetAdViewCore.loadAdCoreBody(screenId: String) {
    // The premium check runs before any tracking, so an early return here records no pre_show
    // event.
    if (!PremiumChecker.isPremium()) {
        IkLogger.log("IkmWidgetAdView", LoadAdCoreLog0)
        sdkAdViewAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    AnalyticsTracker.track(type = "widget", state = "pre_show", screenId = screenId)

    // One listener instance carries every outcome of this load, including the failures below.
    val listener = AdEventListener(core = this, screenId = screenId, type = 0)

    CoroutineLauncher.launch(uiScope) {
        // Only GONE counts as hidden here; INVISIBLE still loads. The check runs when the
        // coroutine starts, not when this function is called.
        if (visibility != View.GONE) {
            // The config is read on the IO dispatcher and awaited, so the steps after it resume in
            // uiScope.
            val adConfigDto = uiScope.async(context = Dispatchers.IO) {
                IkSdkControllerCommon.loadAdConfig(screenId = screenId)
            }.await()

            // A null config means the screen id has no ad entry. It is reported as
            // NO_SCREEN_ID_AD.
            if (adConfigDto == null) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog2)
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            }

            // A null enable flag counts as disabled, the same as false.
            if (!(adConfigDto.enable == true)) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog3)
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            }

            // Old views are removed only after the config checks pass, so a failed lookup leaves
            // the current ad in place.
            adViewLayout?.removeAllViews()

            // An adFormat matching none of these branches ends the coroutine without any listener
            // callback.
            if (adConfigDto.adFormat == IKAdFormat.BANNER.value) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog4)

                setAdFormat(format = IKAdFormat.BANNER)

                AnalyticsTracker.trackEvent(
                    type = "banner",
                    state = "pre_show",
                    screenId = screenId
                )

                BannerAdLoader.load(
                    screenId = screenId,
                    core = this@loadAdCoreBody,
                    adConfigDto = adConfigDto,
                    listener = BannerLoadCallback(
                        core = this@loadAdCoreBody,
                        adConfigDto = adConfigDto,
                        listener = listener,
                        screenId = screenId,
                        type = 1
                    )
                )
            } else if (adConfigDto.adFormat == IKAdFormat.BANNER_INLINE.value || adConfigDto.adFormat == IKAdFormat.MREC.value) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog6)

                // MREC shares the inline path, with format BANNER_INLINE and callback type 2.
                setAdFormat(format = IKAdFormat.BANNER_INLINE)

                AnalyticsTracker.trackEvent(
                    type = "banner_inline",
                    state = "pre_show",
                    screenId = screenId
                )

                InlineBannerAdLoader.load(
                    screenId = screenId,
                    core = this@loadAdCoreBody,
                    adConfigDto = adConfigDto,
                    listener = BannerLoadCallback(
                        core = this@loadAdCoreBody,
                        adConfigDto = adConfigDto,
                        listener = listener,
                        screenId = screenId,
                        type = 2
                    )
                )
            } else if (adConfigDto.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
                // Unlike the other banner branches, this one writes no log and uses
                // CollapseAdCallback.
                setAdFormat(format = IKAdFormat.BANNER_COLLAPSE)

                AnalyticsTracker.trackEvent(
                    type = "banner_collapse",
                    state = "pre_show",
                    screenId = screenId
                )

                CollapseAdLoader.load(
                    screenId = screenId,
                    core = this@loadAdCoreBody,
                    adConfigDto = adConfigDto,
                    listener = CollapseAdCallback(
                        core = this@loadAdCoreBody,
                        listener = listener,
                        screenId = screenId,
                        type = 0
                    )
                )
            } else if (adConfigDto.adFormat == IKAdFormat.NATIVE.value) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog9)
                // This branch does not call setAdFormat or send a pre_show event itself.
                loadNativeAd(screenId = screenId, listener = listener, adConfigDto = adConfigDto)
            } else if (adConfigDto.adFormat == IKAdFormat.NATIVE_BANNER.value) {
                IkLogger.log("IkmWidgetAdView", LoadAdCoreLog10)

                setAdFormat(format = IKAdFormat.NATIVE_BANNER)

                AnalyticsTracker.trackEvent(
                    type = "native",
                    state = "pre_show",
                    screenId = screenId
                )

                // The template is set before the layout check, so it stays set even when the
                // layout cannot be created.
                nativeTemplate = IKNativeTemplate.BANNER_LAYOUT

                // An existing layout is reused; a new one is created only when none is cached.
                val adLayout = mAdLayout ?: createAdLayout()

                if (adLayout == null) {
                    IkLogger.log("IkmWidgetAdView", LoadAdCoreLog11)

                    // The failure is tracked with its code and message before the listener hears
                    // of it.
                    val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)

                    AnalyticsTracker.track(
                        type = "native",
                        state = "show_failed",
                        screenId = screenId,
                        Pair("error_code", error.code.toString()),
                        Pair("message", error.message)
                    )

                    listener.onAdShowFail(error)
                } else {
                    // The layout is cached so later loads reuse it.
                    mAdLayout = adLayout

                    NativeAdLoader.load(
                        screenId = screenId,
                        core = this@loadAdCoreBody,
                        adLayout = adLayout,
                        adConfigDto = adConfigDto,
                        listener = BannerLoadCallback(
                            core = this@loadAdCoreBody,
                            adConfigDto = adConfigDto,
                            listener = listener,
                            screenId = screenId,
                            type = 0
                        )
                    )
                }
            }
        } else {
            // Only reached when visibility is GONE.
            IkLogger.log("IkmWidgetAdView", LoadAdCoreLog1)
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        }
    }
}
