/*
 * Shows a full-screen native ad for one placement. When ads are not allowed it launches a
 * ReloadAdCoroutine instead. Otherwise it resolves the widget detail for the placement and checks
 * that it is enabled. It then prepares the manager and its event tracker and makes sure a widget
 * layout exists, before handing everything to NativeFullScreenController.preloadAdNetworks. Each
 * failure along the way is reported through ShowAdCallback.onAdShowFail and ends the call.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.View
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.NativeAdKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ResourceUtils
import unnamed.SupplierDispatch

internal class ShowNativeFullCoroutine(private val manager: AdController, private val placement: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!ConsentChecker.isAdAllowed()) {
            manager.logEvent("loadAdFS", SupplierDispatch(3))
            val reload = ReloadAdCoroutine(manager)
            manager.scope.launch(ResourceUtils.launchContext(), block = AdCoroutineRunner(reload))
            return
        }
        AdController.trackEvent("ad_placement", placement)
        val showAdCallback = ShowAdCallback(manager, placement)
        // A null anchorView passes this check; only an anchor set to GONE fails the show.
        if (manager.anchorView?.visibility == View.GONE) {
            showAdCallback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE, "6"))
            return
        }
        // Placements listed in NativeAdKeys.nativeAdPlacements skip the config lookup and get a
        // detail built in place. All other placements are looked up in the ad config, first as
        // NATIVE_FULL and then as NATIVE.
        val enabledInWidget = NativeAdKeys.nativeAdPlacements.contains(placement)
        var widgetAdScreen: IKSdkProdWidgetDetailDto? = null
        if (enabledInWidget) {
            widgetAdScreen = IKSdkProdWidgetDetailDto(placement, IKAdFormat.NATIVE_FULL.value, null, true, null, true, null, null, null, null)
        } else {
            val adConfig = manager.adConfigLazy.value
            if (adConfig != null) {
                widgetAdScreen = adConfig.findWidgetDetail(placement, IKAdFormat.NATIVE_FULL)
            }
            // Fallback: a placement configured only as NATIVE is still shown through this
            // full-screen path.
            if (widgetAdScreen == null) {
                val adConfigAgain = manager.adConfigLazy.value
                if (adConfigAgain != null) {
                    widgetAdScreen = adConfigAgain.findWidgetDetail(placement, IKAdFormat.NATIVE)
                }
            }
        }
        if (widgetAdScreen == null) {
            showAdCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // A null enable counts as disabled, the same as false.
        if (widgetAdScreen.enable != true) {
            showAdCallback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }
        AdController.prepareShow(manager)
        val tracker = manager.adEventTracker
        tracker.adUnitId = placement
        tracker.adType = "native_full"
        tracker.trackPreShow(placement, AdScriptName.getShowValue())
        // An existing widget layout is reused, and a new one is created only when none is held.
        // The result is stored back on the manager below so later shows reuse it.
        val widget = manager.widgetLayout ?: manager.createWidgetLayout()
        if (widget == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "5")
            // Unlike the earlier failures, this one is also reported to the tracker, which was
            // just set up with this placement and the native_full type.
            tracker.reportShowFailed("unknown", placement, AdScriptName.getShowValue(), error)
            showAdCallback.onAdShowFail(error)
            return
        }
        manager.widgetLayout = widget
        val controller = NativeFullScreenController.instance
        controller.preloadAdNetworks(placement, widgetAdScreen, OrderedConstant(manager, placement, showAdCallback, widgetAdScreen))
    }

    companion object {
        /** Builds the "showFail: " message for the premium-user error code. */
        @JvmStatic
        internal fun showFailMessage(): String = "showFail: " + IKSdkErrorCode.USER_PREMIUM
    }
}
