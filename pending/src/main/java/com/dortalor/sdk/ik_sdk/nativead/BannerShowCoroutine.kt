/*
 * Runs one show attempt of a native banner for a single screen id. It checks consent, anchor
 * visibility, the screen's configuration, its enable flag and the availability of a layout, in
 * that order, and stops at the first failure. Every failure after the consent check goes through
 * one PopupAdCallback. All state lives on the controller: the event tracker fields, the anchor
 * view, the screen flow and the cached ad layout. If every check passes, the show is handed to
 * BannerManager.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.View
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.fullscreen.BannerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ResourceUtils

/**
 * hashUtils is not used here except to pass it to BannerManager.showBanner.
 */
internal class BannerShowCoroutine(
    private val controller: AdController,
    private val screenId: String,
    private val hashUtils: HashUtils,
) {

    suspend fun run(scope: CoroutineScope) {
        // Without consent, the consent-fail coroutine runs on the controller's scope and nothing
        // else in this method runs.
        val hasConsent = ConsentChecker.check()

        if (!hasConsent) {
            val bannerConsentCoroutine =
                BannerConsentFailCoroutine(
                    controller
                )

            // The launch is not awaited, so run returns while the consent-fail coroutine may still
            // be running.
            controller.adScope.launch(
                ResourceUtils.dispatcher(),
                block = AdCoroutineRunner(
                    bannerConsentCoroutine
                ),
            )
            // A missing consent is logged under the USER_PREMIUM code.
            controller.report("showWithDisplayAdView") { "showFail: ${IKSdkErrorCode.USER_PREMIUM}" }
            return
        }
        // The unit id and type are set before trackPreShow so that the pre-show event carries
        // them.
        controller.eventTracker.adUnitId = screenId
        controller.eventTracker.adType = "native"
        controller.eventTracker.trackPreShow(screenId, AdScriptName.getShowValue())

        // One callback instance serves every later failure path and is also given to the show
        // listener.
        val showCallback =
            PopupAdCallback(
                controller,
                screenId,
            )

        // A null anchor skips this check, and only GONE fails it, so an INVISIBLE anchor passes.
        controller.anchorView?.let { anchor ->
            if (anchor.visibility == View.GONE) {
                val error =
                    IKAdError(
                        IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE,
                        "5",
                    )
                showCallback.onAdShowFail(error)
                return
            }
        }

        // A null screen flow value and a missing detail for the id both end as NO_SCREEN_ID_AD.
        val widgetDetail = controller.screenFlow.value?.getDetail(screenId)
        if (widgetDetail == null) {
            val error =
                IKAdError(
                    IKSdkErrorCode.NO_SCREEN_ID_AD,
                )
            showCallback.onAdShowFail(error)
            return
        }
        // A null enable flag counts as disabled.
        if (widgetDetail.enable != true) {
            val error =
                IKAdError(
                    IKSdkErrorCode.DISABLE_SHOW,
                )
            showCallback.onAdShowFail(error)
            return
        }

        // prepareLayout runs before the existing layout is read or a new one is created.
        controller.prepareLayout()

        // createAdLayout is called only when no layout is cached, and a null from both sources
        // fails the show.
        val adLayout = controller.adLayout ?: controller.createAdLayout()
        if (adLayout == null) {
            val error =
                IKAdError(
                    IKSdkErrorCode.VIEW_GROUP_NULL,
                    "4",
                )

            // This is the only failure path that records trackFailed here before notifying the
            // callback.
            controller.eventTracker.trackFailed(
                "unknown",
                screenId,
                AdScriptName.getShowValue(),
                error,
            )
            showCallback.onAdShowFail(error)
            return
        }

        // The layout is stored so that later shows reuse it.
        controller.adLayout = adLayout
        // The listener carries the screen detail and the same callback, so the show's outcome is
        // reported through it.
        BannerManager.showBanner(
            screenId,
            this.hashUtils,
            NativeAdShowListener(
                controller,
                screenId,
                showCallback,
                widgetDetail,
            ),
        )
    }
}
