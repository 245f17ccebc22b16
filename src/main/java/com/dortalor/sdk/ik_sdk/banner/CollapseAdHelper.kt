package com.dortalor.sdk.ik_sdk.banner

import android.os.Handler
import android.os.Looper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.CollapseAdCallback
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.nativead.AdController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The collapsible banner format (BANNER_COLLAPSE, log tag IKBannerCollapseC): its config, its
 * per-network loaders, the load and show of one ad unit, and the popup a shown banner opens over
 * its widget until it is collapsed into the widget.
 */
class CollapseAdHelper private constructor() : AdLoaderBase() {
    override val adFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE
    override fun getAdMobLoader(): NetworkAdLoader = BannerAdManager.collapseAdapter.value
    override fun getAdManagerLoader(): NetworkAdLoader? = null

    /** The slot whose collapse popup was opened last; its popup is the "old collapse". */
    @Volatile
    var openCollapse: AdController? = null

    /** The format's config (table ik_sdk_banner_cl_config); null when none is stored. */
    suspend fun loadDto(): IKSdkBannerCollapseDto? = withContext(Dispatchers.IO) {
        runCatching { SdkDatabase.dao()?.getSDKBannerCollapse() }.getOrNull()
    }

    /** The widget's collapse branch: shows [screenId]'s collapsible banner over [core]; the outcome goes to [listener]. */
    suspend fun load(screenId: String, core: IKWidgetAdViewCore, dto: IKSdkProdWidgetDetailDto, listener: WidgetAdEventListener) =
        ShowCollapseAdsCoroutine(CollapseAdCallback(core, dto, listener, screenId), AdScriptName.getShowValue(), dto, screenId)()

    /**
     * Loads [adUnit] through the [network]'s collapse loader and shows it; true once it is ready
     * ([callback] hears of it), false when it did not load or show.
     */
    suspend fun showAdUnit(widgetDetail: IKSdkProdWidgetDetailDto, screen: String, network: String, adUnit: IKAdUnitDto, callback: AdShowCallback): Boolean {
        val loader = AdNetwork.entries.firstOrNull { it.value == network }?.let { loaderOf(it) } as? ScreenMetrics ?: return false
        loader.screenName = screen
        if (!loader.loadAdForDto(scope, screen, adUnit, adUnit.adPriority ?: 0, false)) return false
        // The loaded ad reaches the loader's cache on IO after the load reports: the show waits for it.
        withContext(Dispatchers.IO) { withTimeoutOrNull(2_000) { while (!loader.checkReady(true, 1)) delay(5) } }
        val shown = CompletableDeferred<Boolean>()
        loader.showAd(scope, screen, loader.getAdUnitKey(), object : AdShowCallback {
            override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) {
                callback.onAdReady(ad, adUnitId, placement)
                shown.complete(true)
            }
            override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
            override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) { shown.complete(false) }
            override fun onAdImpression(adUnitId: String, placement: String) = callback.onAdImpression(adUnitId, placement)
            override fun onAdClick(adUnitId: String, placement: String) = callback.onAdClick(adUnitId, placement)
        })
        return shown.await()
    }

    /** A failed collapse show: [callback] hears of it. */
    fun handleShowFail(error: IKAdError, callback: AdShowCallback) =
        callback.onAdShowFail(error, AdScriptName.getShowValue(), "unknown")

    /** Closes the open collapse popup, if any: the banner collapses into its widget. */
    fun closeOldCollapse() {
        val controller = openCollapse ?: return
        val close = Runnable { runCatching { controller.popupWindow?.dismiss() } }
        if (Looper.myLooper() == Looper.getMainLooper()) close.run() else Handler(Looper.getMainLooper()).post(close)
    }

    companion object {
        @JvmField
        val instance: CollapseAdHelper = CollapseAdHelper()
    }
}
