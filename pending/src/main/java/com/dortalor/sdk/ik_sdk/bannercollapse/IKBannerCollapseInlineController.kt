/*
 * Picks and shows an inline collapsible banner through three lazily built network loaders (AdMob,
 * Ad Manager and an optional Max loader). showAdNormal launches showIfValid, which calls
 * loadAndShowAd. loadAndShowAd fetches the inline-filtered config, builds a queue of ad units and
 * tries them one at a time. Each try suspends on a CompletableDeferred until the loader's callback
 * resolves it. When the config, the adapters or every try fails, loadBackupAd ranks the ads
 * already loaded by priority and shows one from the winning network. All paths share the cached
 * loaders and the baseDto that loadCustomDto writes.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse

import android.view.ViewGroup
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.admanager.AdManagerBannerAdLoader
import com.dortalor.sdk.ik_sdk.admob.AdMobBannerAdLoader
import com.dortalor.sdk.ik_sdk.controller.BannerShowController
import com.dortalor.sdk.ik_sdk.defaults.DefaultAdapters
import com.dortalor.sdk.ik_sdk.nativead.AdEventRelay
import com.dortalor.sdk.ik_sdk.global.SdkGlobals
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.max.MaxBannerAdLoader
import com.dortalor.sdk.ik_sdk.max.MaxSdkUtils
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.sdk.ik_sdk.utils.SdkShowGate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.s65

object IKBannerCollapseInlineController : AdLoaderBase() {

    /**
     * Each loader is created on first access and reused by every path, and all of them are tagged
     * with the same adType string.
     */
    private val adMobHandler = lazy { AdMobBannerAdLoader().apply { this.adType = "banner_collapse_c1_il" } }
    private val adManagerHandler = lazy {
        AdManagerBannerAdLoader().apply { this.adType = "banner_collapse_c1_il" }
    }
    /**
     * The availability check runs only once, on first access, and lazy caches the answer. If Max
     * was missing then, every Max branch below sees null and treats it as no ad.
     */
    private val adMaxHandler = lazy {
        if (MaxSdkUtils.isAvailable()) MaxBannerAdLoader().apply { this.adType = "banner_collapse_c1_il" }
        else null
    }

    private val adFormat = IKAdFormat.BANNER_COLLAPSE_C1_IL

    override fun getAdManagerConfig() = adManagerHandler.value

    override fun getAdMaxConfig() = adMaxHandler.value

    override fun getNullConfig(): NetworkAdLoader? = null

    override fun getAdMobConfig() = adMobHandler.value

    override fun getAdFormat() = adFormat

    override suspend fun loadDefaultAdapters() = withContext(Dispatchers.Default) {
        DefaultAdapters.bannerCollapseInline()
    }

    /**
     * Fails fast on the gate, then falls back to loadBackupAd in any of these cases: no config
     * adapters, no show adapters, an empty queue, or no unit that showed. loadBackupAd reports any
     * failure to the callback.
     */
    suspend fun loadAndShowAd(
        screenId: String,
        callback: LoadAndShowCallback,
        widgetDto: IKSdkProdWidgetDetailDto,
        errorMessage: IKAdError,
    ) {
        val showValue = AdScriptName.getShowValue()
        SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowAd" }
        // A closed gate reports the caller's errorMessage directly and skips the backup path.
        if (!SdkShowGate.canShowAd()) {
            callback.onAdShowFail(errorMessage, showValue, "unknown")
            SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowAd_ onAdShowFail_ $errorMessage" }
            return
        }

        // Mutates the caller's widget DTO, so the queue builder and loadBackupAd both see the
        // "normal_cl" size.
        widgetDto.adSize = IKAdSizeDto("normal_cl")

        // Can suspend for about 2 s when no config arrives: four reads, each followed by a 500 ms
        // delay.
        val baseAd = loadCustomDto()
        val adapters = baseAd?.adapters
        // The log names NO_SCREEN_ID_AD, but the callback outcome is decided inside loadBackupAd.
        if (adapters.isNullOrEmpty()) {
            loadBackupAd(screenId, widgetDto, errorMessage, callback)
            SdkLog.logDebug("IKBannerCollapseInlineController") {
                "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
            }
            return
        }

        // Adapters are dropped only when disableLoadAndShow is exactly true; null keeps them.
        val collapseAdapters = getShowAdapters(screenId)?.filter { it.disableLoadAndShow != true }
        if (collapseAdapters.isNullOrEmpty()) {
            loadBackupAd(screenId, widgetDto, errorMessage, callback)
            return
        }

        // The order of the queue fixes the order of the tries below. Only the network and ad unit
        // of each entry are used.
        val result = withContext(Dispatchers.Default) {
            buildAdUnitQueue(collapseAdapters, widgetDto)
        }

        if (result.isEmpty()) {
            loadBackupAd(screenId, widgetDto, errorMessage, callback)
            SdkLog.logDebug("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
            return
        }

        // Try each network's ad unit in order until one is shown
        var isShown = false
        // Tries are sequential because each call suspends until its callback completes. The first
        // true result stops the loop, and each try gets a fresh NetworkShowCallback around the
        // same caller callback.
        for ((adNetwork, _, adUnit) in result) {
            if (showAdForNetwork(screenId, adNetwork, adUnit, NetworkShowCallback(callback))) {
                isShown = true
                break
            }
        }
        if (!isShown) {
            loadBackupAd(screenId, widgetDto, errorMessage, callback)
            SdkLog.logDebug("IKBannerCollapseInlineController") {
                "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
            }
        }
    }

    suspend fun showWithController(
        controller: BannerShowController,
        screenId: String,
        showValue: String,
        adUnit: IKAdUnitDto,
        callback: AdShowCallback,
    ): Boolean {
        // Turns the loader's callback API into a suspend result. await returns only after
        // DeferredShowCallback completes showResult.
        val showResult = CompletableDeferred<Boolean>()
        controller.loadAndShowAd(controllerScope, screenId, adUnit, DeferredShowCallback(showResult, callback))
        return showResult.await()
    }

    /**
     * Asks for up to 8 ready ads per network. Max is included only for a null size or the
     * "normal"/"adaptive" types. For example, a "normal_cl" size skips Max.
     */
    suspend fun collectAdPriorities(adSize: IKAdSizeDto?, fromCache: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        collectNetworkPriorities(fromCache, adSize, priorities, AdNetwork.AD_MOB, 8)
        collectNetworkPriorities(fromCache, adSize, priorities, AdNetwork.AD_MANAGER, 8)
        if (adSize?.adType == null || adSize?.adType == "normal" || adSize?.adType == "adaptive") {
            collectNetworkPriorities(fromCache, adSize, priorities, AdNetwork.AD_MAX, 8)
        }
        return priorities
    }

    suspend fun showAdForNetwork(
        screenId: String,
        adNetwork: String,
        adUnit: IKAdUnitDto,
        callback: NetworkShowCallback,
    ): Boolean {
        SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowAdNetwork" }
        val showValue = AdScriptName.getShowValue()
        // Dispatches on the network string. An unknown network or a missing Max loader returns
        // false without touching the callback.
        return when (adNetwork) {
            AdNetwork.AD_MOB.value ->
                showWithController(adMobHandler.value, screenId, showValue, adUnit, callback)
            AdNetwork.AD_MANAGER.value ->
                showWithController(adManagerHandler.value, screenId, showValue, adUnit, callback)
            AdNetwork.AD_MAX.value -> {
                val maxController = adMaxHandler.value
                if (maxController != null) {
                    showWithController(maxController, screenId, showValue, adUnit, callback)
                } else {
                    false
                }
            }
            else -> {
                SdkLog.logDebug("IKBannerCollapseInlineController") {
                    "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
                }
                false
            }
        }
    }

    override suspend fun loadCustomDto(): IKSdkBaseDto? {
        // The custom config may not be ready yet; retry a few times
        var fetched: IKSdkBannerCollapseCustomDto? = null
        for (attempt in 0 until 4) {
            fetched = AdConfig.getBannerCollapseCustomDto()
            if (fetched != null) break
            delay(500)
        }
        // If the config never arrives, the previously stored baseDto is returned unchanged, and it
        // may be null.
        val customDto = fetched ?: return baseDto
        // Keeps only adapters tagged "inline" on the copy. For example, tags
        // ["inline","top","inline"] leave two adapters. If the filtering throws, baseDto falls
        // back to an unfiltered copy.
        runCatching {
            baseDto = customDto.copy()
            val inlineAdapters = customDto.adapters?.filter { it.customTag == "inline" } ?: emptyList()
            baseDto?.adapters = ArrayList(inlineAdapters)
        }.onFailure {
            baseDto = customDto.copy()
        }
        return baseDto
    }

    suspend fun collectNetworkPriorities(
        fromCache: Boolean,
        adSize: IKAdSizeDto?,
        targetList: ArrayList<SDKAdPriorityDto>,
        networkType: AdNetwork,
        adCount: Int,
    ) {
        // Networks other than the three handled here contribute nothing.
        var loaded: List<IKSdkBaseLoadedAd<ViewGroup>> = emptyList()
        when (networkType) {
            AdNetwork.AD_MOB -> loaded = adMobHandler.value.getReadyAds(fromCache, adCount)
            AdNetwork.AD_MANAGER -> loaded = adManagerHandler.value.getReadyAds(fromCache, adCount)
            AdNetwork.AD_MAX -> loaded = adMaxHandler.value?.getReadyAds(fromCache, adCount) ?: emptyList()
            else -> {}
        }
        val iterator = loaded.iterator()
        while (iterator.hasNext()) {
            // A throwing iterator, a null item or an item with no loadedAd ends the whole scan, so
            // later ads in the list are never considered.
            val item = runCatching { iterator.next() }.getOrNull()
            if (item == null || item.loadedAd == null) break
            val itemSize = item.adSizeDto
            // An item is skipped only when its size is non-null, differs from the request, and the
            // requested type is neither "normal" nor "adaptive". With adSize null, as in the
            // backup path, any item with a non-null size is skipped, and only unsized ads are
            // counted.
            if (itemSize != adSize && itemSize != null &&
                adSize?.adType != "normal" && adSize?.adType != "adaptive"
            ) {
                continue
            }
            // Only the network name and the two priorities are kept, not the ad itself.
            val priority = SDKAdPriorityDto(
                adNetwork = networkType.value,
                adPriority = item.adPriority,
                showPriority = item.showPriority,
            )
            targetList.add(priority)
        }
    }

    fun showAdNormal(
        screenId: String,
        widgetDto: IKSdkProdWidgetDetailDto,
        callback: AdShowCallback,
        canShow: Boolean,
        enableReload: Boolean,
    ) {
        SdkLog.logDebug("IKBannerCollapseInlineController") { "showAdNormal" }
        // Callers must pass an AdEventRelay, because any other AdShowCallback makes this cast
        // throw before anything is launched.
        val eventRelay = callback as AdEventRelay
        // Passing a new Job() makes the launched coroutine's parent that Job instead of
        // controllerScope's own job, so cancelling the scope's job does not cancel it.
        controllerScope.launch(Job() + Dispatchers.Default) {
            showIfValid(canShow, eventRelay, screenId, enableReload, widgetDto)
        }
    }

    suspend fun showIfValid(
        isValid: Boolean,
        callback: AdEventRelay,
        screenId: String,
        enableReload: Boolean,
        widgetDto: IKSdkProdWidgetDetailDto,
    ) {
        val showValue = AdScriptName.getShowValue()
        // A false flag fails with NOT_VALID_ADS_TO_SHOW and loads nothing.
        if (!isValid) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), showValue, "unknown")
            return
        }
        SdkLog.logDebug("IKBannerCollapseInlineController") { "showAdNormal_ loadAndShow" }
        // The mutable counter starts at 1 and is handed to LoadAndShowCallback together with the
        // reload flag.
        val showCount = Ref.IntRef()
        showCount.element = 1
        loadAndShowAd(
            screenId,
            LoadAndShowCallback(callback, enableReload, showCount, screenId, widgetDto),
            widgetDto,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
        )
    }

    fun showAd(
        controller: BannerShowController,
        screenId: String,
        callback: AdEventRelay,
        widgetDto: IKSdkProdWidgetDetailDto,
        showSignal: s65,
    ) {
        val showValue = AdScriptName.getShowValue()
        SdkLog.logDebug("IKBannerCollapseInlineController") { "showAdNetwork" }
        // Shows an ad the given loader already holds, without loading a new one, through a
        // ShowAdCallback that carries showSignal.
        controller.showAvailableAd(controllerScope, screenId, showValue, ShowAdCallback(callback, showSignal, screenId, widgetDto))
    }

    fun loadBackupAd(
        screenId: String,
        customDto: IKSdkProdWidgetDetailDto,
        errorMessage: IKAdError,
        callback: AdShowCallback?,
    ) {
        SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowBackupAd" }
        val showValue = AdScriptName.getShowValue()
        // Only an explicit false disables backup, and null counts as enabled. This branch reports
        // "unknown", while the global switch below reports "disable".
        if (customDto.enableBackup == false) {
            callback?.onAdShowFail(errorMessage, showValue, "unknown")
            SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        if (!SdkGlobals.backupAdEnabled) {
            callback?.onAdShowFail(errorMessage, showValue, "disable")
            SdkLog.logDebug("IKBannerCollapseInlineController") { "loadAndShowBackupAd_ onAdShowFail_ disable backup" }
            return
        }
        // Launched with its own Job, like showAdNormal, so the caller returns at once and the
        // result arrives through the callback.
        controllerScope.launch(Job()) {
            // The null size means all three networks are queried, but only ready ads with no size
            // are counted.
            val priorities = collectAdPriorities(null, false)
            // The smallest adPriority wins, and sortedBy is stable, so ties go to AdMob, then Ad
            // Manager, then Max. For example, AdMob 3 and Max 1 picks Max.
            val network = priorities.sortedBy { it.adPriority }.firstOrNull()?.adNetwork
            val controller: BannerShowController? = when (network) {
                AdNetwork.AD_MOB.value -> adMobHandler.value
                AdNetwork.AD_MANAGER.value -> adManagerHandler.value
                AdNetwork.AD_MAX.value -> adMaxHandler.value
                else -> null
            }
            // No ready ads, or a missing Max loader, ends in a failure report.
            if (controller == null) {
                callback?.onAdShowFail(errorMessage, showValue, "unknown")
                return@launch
            }
            showAvailableBackupAd(controller, screenId, callback)
        }
    }

    fun showAvailableBackupAd(
        controller: BannerShowController,
        screenId: String,
        callback: AdShowCallback?,
    ) {
        val showValue = AdScriptName.getShowValue()
        SdkLog.logDebug("IKBannerCollapseInlineController") { "showAdNetworkBackup_ showAvailableAd" }
        // The callback may be null here, and it is passed wrapped in BackupShowCallback.
        controller.showAvailableAd(controllerScope, screenId, showValue, BackupShowCallback(callback))
    }
}
