/*
 * Runs one attempt to show a full-screen native ad in the widget for a given screen. It checks
 * consent, view visibility and the screen's widget config in that order, and reports only the
 * first failing check as an IKAdError before returning. Otherwise it prepares the loading layout
 * and ad container on the core and hands the load to NativeAdLoader, with an AdEventListener that
 * carries every later outcome back.
 */
package com.dortalor.android.sdk.widgets

import android.view.LayoutInflater
import android.view.View
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadAdFSCoreCoroutine(
    private val core: IKWidgetAdViewCore,
    private val screen: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // This failure goes straight to the core's sdkAdListener, because the AdEventListener used
        // for the later failures is only built after this check.
        if (!ConsentChecker.check()) {
            SdkLog.logDebug("IkmWidgetAdView", LoadAdFSCoreMessage)
            SdkLog.logDebug("IkmWidgetAdView") { "loadAdFSCore_ USER_PREMIUM" }
            core.sdkAdListener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM)) // UserPremium
            return
        }

        AdEventTracker.logAdShow("widget", "ad_placement", screen)
        val callback = AdEventListener(core, screen, 1)

        // Only GONE stops the show; an INVISIBLE widget passes and still loads.
        if (core.visibility == View.GONE) {
            SdkLog.logDebug("IkmWidgetAdView") { "loadAdFSCore_ VIEW_GROUP_NOT_VISIBLE" }
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE)) // ViewGroupNotVisible
            return
        }

        // Prefer the full-screen native config, fall back to the regular native one
        // The config store keeps one widget entry per screen, so both lookups read the same entry.
        val adsId = SdkDatabase.getWidgetDetail(screen)
        if (adsId == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // A null enable flag fails here as well, not only false.
        if (adsId.enable != true) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW)) // DisableShow
            return
        }

        // Old ad views are cleared first, so a repeated call does not leave the previous ad in
        // place behind the loading layout.
        core.adViewLayout?.removeAllViews()

        // Show the loading layout while the ad is prepared
        if (core.mLoadingAdLayout != -1) {
            core.loadingAdView?.removeAllViews()
            LayoutInflater.from(core.context)
                .inflate(core.mLoadingAdLayout, core.loadingAdView, true)
        }

        AdEventTracker.logAdShow("native_full", "pre_show", screen)
        // The container cached on the core is reused, and one is only created when none exists
        // yet; it is stored back on the core below so that later calls reuse it.
        val adView = core.mAdLayout ?: core.createAdLayout()

        if (adView == null) {
            SdkLog.logDebug("IkmWidgetAdView") { "loadAdFSCore_ VIEW_GROUP_NULL" }
            IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL).let { adError ->
                AdEventTracker.logAdShow("native_full",
                    "show_failed",
                    screen,
                    "error_code" to adError.code.toString(),
                    "message" to adError.message)
                callback.onAdShowFail(adError)
                return
            }
        }

        core.mAdLayout = adView

        // The show runs in the native controller's scope, so it outlives this coroutine; its
        // outcome reaches the widget through the callback.
        core.adFormat = IKAdFormat.NATIVE_FULL
        SdkLog.logDebug("IKNativeController_") { "showAd" }
        NativeAdLoader.scope.launch { NativeAdLoader.load(screen, core, adView, adsId, callback) }

    }
}
