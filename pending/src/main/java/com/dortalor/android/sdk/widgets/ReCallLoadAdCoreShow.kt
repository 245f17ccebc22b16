package com.dortalor.android.sdk.widgets

import android.view.View
import com.google.ik_sdk.banner.BannerAdShow
import com.google.ik_sdk.banner.BannerCollapseAdShow
import com.google.ik_sdk.banner.BannerInlineAdShow
import com.google.ik_sdk.nativead.NativeAdShow
import com.google.ik_sdk.tracking.IKAnalytics
import com.google.ik_sdk.utils.SdkAdState
import com.google.ik_sdk.utils.logD
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import kotlinx.coroutines.async
import kotlin.Pair

// Loads the widget's config and shows the ad matching its format.
internal suspend fun IKWidgetAdViewCore.reCallLoadAdCoreShow(adListener: AdEventListener3) {
    // Only GONE is rejected here; an INVISIBLE view still loads. This fails before any config
    // load.
    if (visibility == View.GONE) {
        logD("IkmWidgetAdView", viewGroupNotActiveLog)
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
        return
    }
    
    // Suspends until the widget config loads. A null result means no config exists for this
    // screen.
    val screenId: IKSdkProdWidgetDetailDto? = mScope.async { loadConfigDto() }.await()
    if (screenId == null) {
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        return
    }
    // A null enable flag fails here too, the same as false.
    if (screenId.enable != true) {
        adListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
        return
    }
    when {
        screenId.adFormat == IKAdFormat.BANNER.value -> {
            IKAnalytics.track("banner", "pre_show", screenName, Pair("recall_ad", "yes"))
            // The trailing true and the per-branch index (0 to 4) in WidgetAdShowListener set each
            // format apart. Keep the index unique per branch.
            BannerAdShow.load(screenName, this, screenId, WidgetAdShowListener(this, adListener, 0), true)
        }

        screenId.adFormat == IKAdFormat.BANNER_INLINE.value ||
        screenId.adFormat == IKAdFormat.MREC.value -> {
            IKAnalytics.track("banner_inline", "pre_show", screenName, Pair("recall_ad", "yes"))
            BannerInlineAdShow.load(screenName, this, screenId, WidgetAdShowListener(this, adListener, 1), true)
        }

        screenId.adFormat == IKAdFormat.BANNER_COLLAPSE.value -> {
            IKAnalytics.track("banner_collapse", "pre_show", screenName, Pair("recall_ad", "yes"))
            // Collapse state is set before the load starts, so it is in place when the banner
            // reports back.
            SdkAdState.beforeShowCollapse()
            BannerCollapseAdShow.load(
                screenName,
                this,
                screenId,
                WidgetAdShowListener(this, adListener, 2)
            )
        }

        screenId.adFormat == IKAdFormat.NATIVE.value -> {
            IKAnalytics.track("native", "pre_show", screenName, Pair("recall_ad", "yes"))
            // An existing layout is reused. Storing it back afterwards lets later recalls skip
            // creating it.
            val group = this.mAdLayout ?: createAdLayout()
            if (group == null) {
                logD("IkmWidgetAdView", nativeViewGroupNullLog)
                IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).also { adError ->
                    adListener.onAdShowFail(adError)
                    IKAnalytics.track(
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
            NativeAdShow.load(
                screenName,
                this,
                group,
                screenId,
                WidgetAdShowListener(this, adListener, 3),
                true
            )
        }

        screenId.adFormat == IKAdFormat.NATIVE_BANNER.value -> {
            // NATIVE_BANNER is tracked under the "native" category, the same as NATIVE. Only the
            // log and listener index differ.
            IKAnalytics.track("native", "pre_show", screenName, Pair("recall_ad", "yes"))
            val group = this.mAdLayout ?: createAdLayout()
            if (group == null) {
                logD("IkmWidgetAdView", nativeBannerViewGroupNullLog)

                IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).also { adError ->
                    adListener.onAdShowFail(adError)
                    IKAnalytics.track(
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
            NativeAdShow.load(
                screenName,
                this,
                group,
                screenId,
                WidgetAdShowListener(this, adListener, 4),
                true
            )
        }
    }
}
