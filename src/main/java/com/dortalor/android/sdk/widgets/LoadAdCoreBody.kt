/*
 * Starts a widget ad load for one screen. A consent gate runs first, then a widget pre_show event
 * is recorded. On uiScope, the screen's ad config is fetched on the IO dispatcher and routed by
 * its adFormat to the banner, inline banner, collapsible banner, native or native-banner loader. A
 * single AdEventListener carries success and failure back from every branch, except the consent
 * failure, which goes straight to sdkAdListener. The view must not be GONE, and the config must
 * exist and be enabled, or the load ends with the matching error code.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.banner.BannerAdManager
import com.dortalor.sdk.ik_sdk.banner.CollapseAdHelper
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Returns as soon as the coroutine is launched, so results arrive only through listener callbacks.
 */
internal suspend fun IKWidgetAdViewCore.loadAdCoreBody(screenId: String) {
    // A false check stops here, before any tracking, and reports USER_PREMIUM.
    if (!ConsentChecker.check()) {
        SdkLog.logDebug("IkmWidgetAdView", ShowFailUserPremiumLog)
        sdkAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return
    }

    AdEventTracker.logAdShow("widget", "pre_show", screenId)

    // One listener, with type 0, is shared by every format branch below.
    val listener = AdEventListener(core = this, screenId = screenId, type = 0)

    uiScope.launch {
        // Only GONE is rejected, so an INVISIBLE view still loads.
        if (visibility != View.GONE) {
            // The config is read off the main thread and awaited, so the branches below run back
            // on uiScope.
            val adConfigDto = uiScope.async(context = Dispatchers.IO) {
                loadConfigDto(screenId)
            }.await()

            if (adConfigDto == null) {
                SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ NO_SCREEN_ID_AD" }
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            }

            // A null enable counts as disabled, just like false.
            if (!(adConfigDto.enable == true)) {
                SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ DISABLE_SHOW" }
                return@launch listener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            }

            // Earlier ad views are cleared before any format branch runs.
            adViewLayout?.removeAllViews()

            if (adConfigDto.adFormat == IKAdFormat.BANNER.value) {
                SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ BANNER" }

                adFormat = IKAdFormat.BANNER

                AdEventTracker.logAdShow("banner", "pre_show", screenId)

                BannerAdManager.loadBanner(screenId, this@loadAdCoreBody, adConfigDto, listener)
            } else if (adConfigDto.adFormat == IKAdFormat.BANNER_INLINE.value || adConfigDto.adFormat == IKAdFormat.MREC.value) {
                SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ BANNER_INLINE" }

                adFormat = IKAdFormat.BANNER_INLINE

                AdEventTracker.logAdShow("banner_inline", "pre_show", screenId)

                BannerAdManager.loadBanner(screenId, this@loadAdCoreBody, adConfigDto, listener, BannerAdManager.inlineAdapter)
            } else if (adConfigDto.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
                adFormat = IKAdFormat.BANNER_COLLAPSE

                AdEventTracker.logAdShow("banner_collapse", "pre_show", screenId)

                CollapseAdHelper.instance.load(screenId, this@loadAdCoreBody, adConfigDto, listener)
            } else if (adConfigDto.adFormat == IKAdFormat.NATIVE.value) {
                SdkLog.logDebug("IkmWidgetAdView", LoadAdNativeLog)
                loadNativeAd(screenId = screenId, listener = listener, adConfigDto = adConfigDto)
            } else if (adConfigDto.adFormat == IKAdFormat.NATIVE_BANNER.value) {
                SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ NATIVE_BANNER" }

                adFormat = IKAdFormat.NATIVE_BANNER

                AdEventTracker.logAdShow("native", "pre_show", screenId)

                // Native banner uses the native loader with the banner layout template and the
                // "native" tracking name.
                nativeTemplate = IKNativeTemplate.BANNER_LAYOUT

                // A layout cached from an earlier load is reused; a new one is created only when
                // none is cached.
                val adLayout = mAdLayout ?: createAdLayout()

                // On this failure, show_failed is recorded with the error code and message before
                // the listener hears of it.
                if (adLayout == null) {
                    SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ VIEW_GROUP_NULL" }

                    val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)

                    AdEventTracker.logAdShow(
                        "native",
                        "show_failed",
                        screenId,
                        Pair("error_code", error.code.toString()),
                        Pair("message", error.message)
                    )

                    listener.onAdShowFail(error)
                } else {
                    // The created layout is cached so that later loads reuse it.
                    mAdLayout = adLayout

                    NativeAdLoader.load(screenId, this@loadAdCoreBody, adLayout, adConfigDto, listener)
                }
            }
        } else {
            SdkLog.logDebug("IkmWidgetAdView") { "loadAd_ VIEW_GROUP_NOT_VISIBLE" }
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        }
    }
}
