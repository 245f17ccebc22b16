/*
 * Opens a ready collapsible banner in a popup and then marks the slot as showing it, all on the
 * slot's main-thread scope. An IkmWidgetAdView's controller is reused, or created and stored on
 * the view when missing, so later shows on that view share it; any other core gets a fresh
 * controller each time. Show failures go to the listener, while load-fail and impression events
 * are ignored.
 */
package com.dortalor.android.sdk.widgets

import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.banner.CollapseAdHelper
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.nativead.AdController
import com.dortalor.sdk.ik_sdk.nativead.BannerCollapseShower
import com.dortalor.sdk.ik_sdk.nativead.CollapseAdSource
import kotlinx.coroutines.launch

/**
 * The widget's listener of a collapsible banner show: the ready banner opens in the collapse popup
 * over the slot ([BannerCollapseShower], on the slot's [AdController]); closing the popup collapses
 * it into the slot. The outcome goes to [listener].
 */
class CollapseAdCallback(
    private val core: IKWidgetAdViewCore,
    private val dto: IKSdkProdWidgetDetailDto,
    private val listener: WidgetAdEventListener,
    private val screenId: String,
) : AdShowCallback {

    override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) {
        core.uiScope.launch {
            val controller = (core as? IkmWidgetAdView)?.let { it.adController ?: AdController(core.context, screenId).also { c -> it.adController = c } }
                ?: AdController(core.context, screenId)
            controller.placement = screenId
            controller.anchorView = core
            controller.anchorParent = core
            controller.container = core.adViewLayout
            CollapseAdHelper.instance.openCollapse = controller
            val source = object : CollapseAdSource {
                // Yields the ad only when its loaded ad is a View, and null otherwise.
                override suspend fun load(): IKSdkBaseLoadedAd? = ad.takeIf { it.loadedAd is View }
            }
            BannerCollapseShower(source, source, listener, controller, dto).show(controller.scope)
            // The same View check gates the outcome: the ad is bound and onAdShowed fires only for
            // a View ad; otherwise nothing is reported from here.
            if (source.load() != null) LoadAdCoreOnAdShowed(core, ad, listener)(this)
        }
    }

    override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) {
        // Launched on uiScope so the listener always runs on the main thread.
        core.uiScope.launch { listener.onAdShowFail(error) }
    }

    override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) {}

    override fun onAdImpression(adUnitId: String, placement: String) {}

    override fun onAdClick(adUnitId: String, placement: String) = listener.onAdClick()
}
