package com.dortalor.sdk.ik_sdk.banner

import android.view.View
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.AdEventListener3
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore_loadAdCore_2_2_12_onAdShowed_1
import com.dortalor.sdk.ik_sdk.admob.AdMobBannerAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/** The banner format: its per-network loaders, the widget banner load-and-show and the backup show. */
object BannerAdManager : AdLoaderBase() {
    @JvmField val retryCount: BannerAdManager = this
    val adMobAdapter: Lazy<ScreenMetrics> = lazy { AdMobBannerAdLoader() }
    override val adFormat: IKAdFormat = IKAdFormat.BANNER
    override fun getAdMobLoader(): AdLoader2 = adMobAdapter.value
    override fun getAdManagerLoader(): AdLoader2? = null

    /** Shows the backup banner [controller] loaded for [screen]. */
    fun showBackupAd(controller: ScreenMetrics, screen: String, listener: AdShowCallback) =
        controller.showAd(scope, screen, controller.getAdUnitKey(), listener)

    /** Loads the screen's banner through its adapters, by show priority, and shows the first one loaded in [core]. */
    suspend fun loadBanner(screen: String, core: IKWidgetAdViewCore, dto: IKSdkProdWidgetDetailDto, listener: AdEventListener3) {
        for (adapter in dto.adapters.orEmpty().filter { it.enable }.sortedBy { it.showPriority ?: Int.MAX_VALUE }) {
            val loader = AdNetwork.entries.firstOrNull { it.value == adapter.adNetwork }?.let { loaderOf(it) } as? ScreenMetrics ?: continue
            loader.screenName = screen
            val loaded = CompletableDeferred<Boolean>()
            loader.loadAd(scope, SdkInitializer.appContext, adapter, true, object : AdLoadListener {
                override fun onAdLoaded() { loaded.complete(true) }
                override fun onAdLoadFail(error: IKAdError) { loaded.complete(false) }
            })
            if (!loaded.await()) continue
            val shown = CompletableDeferred<Boolean>()
            loader.showAd(scope, screen, loader.getAdUnitKey(), object : AdShowCallback {
                override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) {
                    core.uiScope.launch {
                        core.adViewLayout.removeAllViews()
                        core.adViewLayout.addView(ad.loadedAd as View)
                        IKWidgetAdViewCore_loadAdCore_2_2_12_onAdShowed_1(core, ad, listener)(this)
                        shown.complete(true)
                    }
                }
                override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
                override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
                override fun onAdImpression(adUnitId: String, placement: String) {}
                override fun onAdClick(adUnitId: String, placement: String) { listener.onAdClick() }
            })
            if (shown.await()) return
        }
        SdkLog.logDebug("BannerController") { "loadBanner_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
        core.uiScope.launch { listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)) }
    }
}
