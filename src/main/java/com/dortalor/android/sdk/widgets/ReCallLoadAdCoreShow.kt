/*
 * Runs the second stage of a widget ad recall. It rejects a GONE view, rejects a missing or
 * disabled config, then picks a loader by the config's adFormat. Banner formats go to
 * BannerAdManager or CollapseAdHelper. Native formats first need an ad layout, which is then
 * passed to NativeAdLoader. Each failure shown here goes to the passed adListener.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.banner.BannerAdManager
import com.dortalor.sdk.ik_sdk.banner.CollapseAdHelper
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlin.Pair

// Loads the widget's config and shows the ad matching its format.
internal suspend fun IKWidgetAdViewCore.reCallLoadAdCoreShow(adListener: WidgetAdEventListener) {
    // Only GONE stops the recall here; an INVISIBLE view still goes on to loading.
    if (visibility == View.GONE) {
        SdkLog.logDebug("IkmWidgetAdView") { "reCallLoadAd_ VIEW_GROUP_NOT_VISIBLE" }
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        return
    }
    
    // Despite its name, screenId holds the whole widget config detail for this view, or null,
    // which is reported as NO_SCREEN_ID_AD.
    val screenId: IKSdkProdWidgetDetailDto? = ReCallLoadAdCoreConfigDto(this)
    if (screenId == null) {
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }
    // Comparing against true makes a null enable flag count as disabled, the same as false.
    if (screenId.enable != true) {
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }
    when {
        screenId.adFormat == IKAdFormat.BANNER.value -> {
            AdEventTracker.logAdShow("banner", "pre_show", screenName, Pair("recall_ad", "yes"))
            BannerAdManager.loadBanner(screenName.orEmpty(), this, screenId, adListener)
        }

        // BANNER_INLINE and MREC share one path through the inline adapter and are both logged as
        // banner_inline.
        screenId.adFormat == IKAdFormat.BANNER_INLINE.value ||
        screenId.adFormat == IKAdFormat.MREC.value -> {
            AdEventTracker.logAdShow("banner_inline", "pre_show", screenName, Pair("recall_ad", "yes"))
            BannerAdManager.loadBanner(screenName.orEmpty(), this, screenId, adListener, BannerAdManager.inlineAdapter)
        }

        screenId.adFormat == IKAdFormat.BANNER_COLLAPSE.value -> {
            AdEventTracker.logAdShow("banner_collapse", "pre_show", screenName, Pair("recall_ad", "yes"))
            CollapseAdHelper.instance.load(screenName.orEmpty(), this, screenId, adListener)
        }

        screenId.adFormat == IKAdFormat.NATIVE.value -> {
            AdEventTracker.logAdShow("native", "pre_show", screenName, Pair("recall_ad", "yes"))
            // The existing layout is reused when set; createAdLayout is called only when mAdLayout
            // is null.
            val group = this.mAdLayout ?: createAdLayout()
            if (group == null) {
                SdkLog.logDebug("IkmWidgetAdView") { "reCallLoadAd_ NATIVE VIEW_GROUP_NULL" }
                // A null layout is reported to the listener and also logged as a show_failed event
                // carrying the error code and message.
                IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).also { adError ->
                    adListener.onAdShowFail(adError)
                    AdEventTracker.logAdShow(
                        "native",
                        "show_failed",
                        screenName,
                        Pair("recall_ad", "yes"),
                        Pair("error_code", adError.code.toString()),
                        Pair("message", adError.message)
                    )
                }
                return
            }
            // Storing the layout lets later recalls skip createAdLayout.
            this.mAdLayout = group
            NativeAdLoader.load(screenName.orEmpty(), this, group, screenId, adListener)
        }

        // NATIVE_BANNER follows the same steps as NATIVE, including the native log tag and the
        // same loader call; only the debug message differs.
        screenId.adFormat == IKAdFormat.NATIVE_BANNER.value -> {
            AdEventTracker.logAdShow("native", "pre_show", screenName, Pair("recall_ad", "yes"))
            val group = this.mAdLayout ?: createAdLayout()
            if (group == null) {
                SdkLog.logDebug("IkmWidgetAdView") { "reCallLoadAd_ NATIVE_BANNER VIEW_GROUP_NULL" }

                IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).also { adError ->
                    adListener.onAdShowFail(adError)
                    AdEventTracker.logAdShow(
                        "native",
                        "show_failed",
                        screenName,
                        Pair("recall_ad", "yes"),
                        Pair("error_code", adError.code.toString()),
                        Pair("message", adError.message)
                    )
                }

                return
            }
            
            this.mAdLayout = group
            NativeAdLoader.load(screenName.orEmpty(), this, group, screenId, adListener)
        }
    }
}
