/*
 * Holds the banner format's network loaders and drives the widget banner flow. loadBanner decides
 * which loader serves each network and how a shown ad becomes a view. loadAndShow then walks the
 * config's adapters: it loads, waits for the cache, then shows, until one adapter puts a view into
 * the widget. The backup path shows directly through a given loader. Load and show callbacks are
 * bridged to suspension with CompletableDeferreds, so the loop handles one adapter at a time.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.view.View
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.LoadAdCoreOnAdShowed
import com.dortalor.sdk.ik_sdk.admob.AdMobBannerAdLoader
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The banner format: its per-network loaders, the widget banner load-and-show and the backup show. */
object BannerAdManager : AdLoaderBase() {
    /**
     * retryCount is only another name for the object itself.
     */
    @JvmField val retryCount: BannerAdManager = this
    /**
     * Created on first use; getAdMobLoader returns this same instance every time.
     */
    val adMobAdapter: Lazy<ScreenMetrics> = lazy { AdMobBannerAdLoader() }
    /** The AdMob loaders of the inline (MREC) and collapsible banners. */
    val inlineAdapter: Lazy<ScreenMetrics> = lazy { AdMobBannerAdLoader().apply { adType = "banner_inline" } }
    val collapseAdapter: Lazy<ScreenMetrics> = lazy { AdMobBannerAdLoader().apply { adType = "banner_collapse" } }
    override val adFormat: IKAdFormat = IKAdFormat.BANNER
    override fun getAdMobLoader(): NetworkAdLoader = adMobAdapter.value
    /**
     * Banners have no Ad Manager loader, so this returns null.
     */
    override fun getAdManagerLoader(): NetworkAdLoader? = null

    /** Shows the backup banner [controller] loaded for [screen]. */
    fun showBackupAd(controller: ScreenMetrics, screen: String, listener: AdShowCallback) =
        controller.showAd(scope, screen, controller.getAdUnitKey(), listener)

    /** Loads the screen's banner through its adapters (through [loader] only, when given), by show priority, and shows the first one loaded in [core]. */
    suspend fun loadBanner(screen: String, core: IKWidgetAdViewCore, dto: IKSdkProdWidgetDetailDto, listener: WidgetAdEventListener, loader: Lazy<ScreenMetrics>? = null) =
        loadAndShow(this, screen, core, dto, listener, { n -> if (loader == null) loaderOf(n) else loader.value.takeIf { it.adNetwork == n } },
            { l, cb -> (l as ScreenMetrics).showAd(scope, screen, l.getAdUnitKey(), cb) }) { it.loadedAd as? View }

    /** Loads [screen]'s ad through [dto]'s enabled adapters by show priority and puts the view of the first one shown in [core]. */
    suspend fun loadAndShow(controller: AdLoaderBase, screen: String, core: IKWidgetAdViewCore, dto: IKSdkProdWidgetDetailDto, listener: WidgetAdEventListener,
                            pick: (AdNetwork) -> NetworkAdLoader?, show: (NetworkAdLoader, AdShowCallback) -> Unit, viewOf: (IKSdkBaseLoadedAd) -> View?) {
        // Disabled adapters are dropped, and a missing show priority sorts last. For example,
        // priorities 2, null and 1 are tried in the order 1, 2, null.
        for (adapter in dto.adapters.orEmpty().filter { it.enable }.sortedBy { it.showPriority ?: Int.MAX_VALUE }) {
            // An adapter is skipped when its network string matches no AdNetwork entry, or when
            // pick gives no loader for it.
            val loader = AdNetwork.entries.firstOrNull { it.value == adapter.adNetwork }?.let(pick) ?: continue
            loader.screenName = screen
            val loaded = CompletableDeferred<Boolean>()
            // The listener's completions end the wait below. A second callback has no effect,
            // because complete only takes the first value.
            loader.loadAd(controller.scope, SdkInitializer.appContext, adapter, true, object : AdLoadListener {
                override fun onAdLoaded() { loaded.complete(true) }
                override fun onAdLoadFail(error: IKAdError) { loaded.complete(false) }
            })
            // A failed load moves on to the next adapter instead of ending the loop.
            if (!loaded.await()) continue
            // The loaded ad reaches the loader's cache on IO after the load reports (NextAdLoadCallback): the show waits for it.
            withContext(Dispatchers.IO) { withTimeoutOrNull(2_000) { while (!loader.checkReady(true, 1)) delay(5) } }
            // Completed by whichever show callback fires first.
            val shown = CompletableDeferred<Boolean>()
            show(loader, object : AdShowCallback {
                override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) {
                    // The view is built and added inside core.uiScope, and shown completes there
                    // too. The await below therefore resumes only after the view is in place or
                    // found missing.
                    core.uiScope.launch {
                        val view = viewOf(ad)
                        // A null view counts as a failed show, so the next adapter is tried. With
                        // loadBanner, this happens when the loaded ad is not a View.
                        if (view != null) {
                            // Clears any earlier banner so the layout holds only this ad's view.
                            core.adViewLayout.removeAllViews()
                            core.adViewLayout.addView(view)
                            LoadAdCoreOnAdShowed(core, ad, listener)(this)
                        }
                        shown.complete(view != null)
                    }
                }
                // Show and load failures both count as a failed show for this adapter.
                override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
                override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
                override fun onAdImpression(adUnitId: String, placement: String) {}
                // Clicks reach the widget listener; impressions are not passed on here.
                override fun onAdClick(adUnitId: String, placement: String) { listener.onAdClick() }
            })
            // Stops at the first adapter that shows its ad.
            if (shown.await()) return
        }
        // Reached when no adapter both loaded and showed, including when the list is empty or
        // every adapter is disabled.
        SdkLog.logDebug("BannerController") { "loadBanner_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}" }
        // The failure is delivered inside the widget's UI scope, like the success path.
        core.uiScope.launch { listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)) }
    }
}
