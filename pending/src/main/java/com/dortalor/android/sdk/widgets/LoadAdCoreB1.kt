/*
 * Picks a backup widget config for the current screen and sends the widget to the ad controller
 * that matches it. Non-premium users get a config lookup based on the requested format's ordinal,
 * and the screen name taken from that config is stored on core and tracked. A view that is GONE, a
 * missing config or a disabled config each ends as a show failure through one AdEventListener2.
 * Otherwise the config's adFormat picks a banner, inline/MREC, collapse, native or native-banner
 * controller, each given a callback wrapping that same listener. Premium users skip all of this,
 * and only the raw listener hears USER_PREMIUM.
 */
package com.dortalor.android.sdk.widgets

import adlistener.SdkAdListener
import android.view.View
import com.google.ik_sdk.banner.BannerAdController
import com.google.ik_sdk.banner.BannerCollapseAdController
import com.google.ik_sdk.banner.BannerInlineAdController
import com.google.ik_sdk.config.WidgetConfigProvider
import com.google.ik_sdk.nativead.NativeAdController
import com.google.ik_sdk.tracking.AdTracker
import com.google.ik_sdk.util.PremiumChecker
import com.google.ik_sdk.util.ScopeLauncher
import com.google.ik_sdk.util.SdkLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.Dispatchers

internal class LoadAdCoreB1(
    private val listener: SdkAdListener?,
    private val format: IKAdFormat,
    private val screenName: String,
    private val core: IKWidgetAdViewCore
) {
    suspend operator fun invoke() {
        if (PremiumChecker.instance.canShowAds()) {
            var data: IKSdkProdWidgetDetailDto? = null
            // the requested format decides which backup config is looked up
            when (format.ordinal) {
                // The screen-specific key is tried before the shared one: with screenName "home"
                // and ordinal 9, "home_bup_cl" is looked up, then "backup_banner_cl". Any other
                // ordinal leaves data null.
                7, 8 -> {
                    data = WidgetConfigProvider.Companion.getInstance()?.getWidgetDetail(screenName + "_bup_inline")
                    if (data == null) {
                        data = WidgetConfigProvider.Companion.getInstance()?.getWidgetDetail("backup_banner_inline")
                    }
                }
                9 -> {
                    data = WidgetConfigProvider.Companion.getInstance()?.getWidgetDetail(screenName + "_bup_cl")
                    if (data == null) {
                        data = WidgetConfigProvider.Companion.getInstance()?.getWidgetDetail("backup_banner_cl")
                    }
                }
                else -> {}
            }
            // If no config was found, tracking and every failure below use the fixed name
            // "backup_banner".
            val sName = data?.screenName ?: "backup_banner"
            // The chosen name overwrites core's screenName before any show or failure path runs.
            core.screenName = sName

            AdTracker.trackEvent(
                "widget", "pre_show", sName
            )

            // Every outcome below reports through this wrapper; only the premium branch uses the
            // raw listener.
            val sdkAdListener = AdEventListener2(core, listener, sName)

            // Visibility is checked before the config, so a GONE view reports
            // VIEW_GROUP_NOT_VISIBLE even when data is null.
            if (core.visibility == View.GONE) {
                SdkLog.log("IkmWidgetAdView", LoadAdCoreB1Log2)
                sdkAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            } else {
                if (data == null) {
                    sdkAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                } else if (data.enable != true) {
                    sdkAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
                } else {
                    // Earlier ad views are cleared before any controller adds its own; the safe
                    // call skips this when adViewLayout is null.
                    core.adViewLayout?.removeAllViews()
                    if (data.adFormat == IKAdFormat.BANNER.value) {
                        IKWidgetAdViewCore.applyFormat(core, IKAdFormat.BANNER)
                        AdTracker.trackEvent("banner", "pre_show", sName)
                        val data2 = data
                        BannerAdController.show(
                            BannerAdController.instance, sName, core, data2,
                            WidgetShowCallback(core, data2, sdkAdListener, sName, 0), false, 48
                        )
                    } else if (data.adFormat == IKAdFormat.BANNER_INLINE.value || data.adFormat == IKAdFormat.MREC.value) {
                        IKWidgetAdViewCore.applyFormat(core, IKAdFormat.BANNER_INLINE)
                        AdTracker.trackEvent("banner_inline", "pre_show", sName)
                        val data3 = data
                        BannerInlineAdController.show(
                            BannerInlineAdController.instance, sName, core, data3,
                            WidgetShowCallback(core, data3, sdkAdListener, sName, 1), false, 48
                        )
                    } else if (data.adFormat == IKAdFormat.BANNER_COLLAPSE.value) {
                        IKWidgetAdViewCore.applyFormat(core, IKAdFormat.BANNER_COLLAPSE)
                        AdTracker.trackEvent("banner_collapse", "pre_show", sName)
                        BannerCollapseAdController.show(
                            BannerCollapseAdController.instance, sName, core, data,
                            CollapseAdCallback(core, sdkAdListener, sName, 1)
                        )
                    } else if (data.adFormat == IKAdFormat.NATIVE.value) {
                        // The native path hands off to showNative, with no applyFormat or tracking
                        // done here.
                        IKWidgetAdViewCore.showNative(core, sName, sdkAdListener, data)
                    } else if (data.adFormat == IKAdFormat.NATIVE_BANNER.value) {
                        IKWidgetAdViewCore.applyFormat(core, IKAdFormat.NATIVE_BANNER)
                        AdTracker.trackEvent("native", "pre_show", sName)
                        core.nativeTemplate = IKNativeTemplate.BANNER_LAYOUT

                        // An existing mAdLayout is reused; a new one is created only when it is
                        // absent.
                        val adLayout2 = core.mAdLayout ?: IKWidgetAdViewCore.createAdLayout(core)
                        // A null layout is tracked as a native show_failed event, with its code
                        // and message, before the listener is told.
                        if (adLayout2 == null) {
                            SdkLog.log("IkmWidgetAdView", LoadAdCoreB1Log6)
                            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
                            AdTracker.trackEvent(
                                "native", "show_failed", sName,
                                Pair("error_code", error.code.toString()),
                                Pair("message", error.message)
                            )
                            sdkAdListener.onAdShowFail(error)
                        } else {
                            // The layout is stored back on core, so a later call reuses it instead
                            // of creating another.
                            core.mAdLayout = adLayout2
                            NativeAdController.show(
                                NativeAdController.instance, sName, core, adLayout2, data,
                                WidgetShowCallback(core, data, sdkAdListener, sName, 2), false, 224
                            )
                        }
                    } else {
                        // Any other adFormat value, null included, reaches this branch.
                        ScopeLauncher.launch(
                            core.uiScope,
                            Dispatchers.Main,
                            LoadAdCoreB1Action8(sdkAdListener)
                        )
                    }
                }
            }
        } else {
            // The listener is nullable, so with no listener a premium user's failure reaches
            // nobody, and no tracking event is sent.
            SdkLog.log("IkmWidgetAdView", LoadAdCoreB1Log1)
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        }
    }
}
