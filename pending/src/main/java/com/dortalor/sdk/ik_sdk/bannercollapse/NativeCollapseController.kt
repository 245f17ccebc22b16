/*
 * Shows collapsible banner ads of the banner_collapse_c2 format through native ad loaders for
 * three networks, with one shared instance and one lazily built loader per network. A request
 * enters at showCollapseAd and is checked in showIfValid. loadAndShowAd then fetches the custom
 * collapse config, cut down to its native-tagged adapters, picks the screen's adapters and tries
 * each collected ad unit through loadAdByNetwork until one reports a shown ad. When no config,
 * adapter, unit or network succeeds, loadAndShowBackupAd takes over unless backup is switched off
 * by the widget detail or by SdkConfig. loadPriorities turns the loaded ads of all three loaders
 * into priority entries.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads3.AdManagerNativeLoader
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.fullscreen.BackupShowListener
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.loader.AdMobAdLoader
import com.dortalor.sdk.ik_sdk.max.AdLoader2
import com.dortalor.sdk.ik_sdk.max.Provider
import com.dortalor.sdk.ik_sdk.nativead.WidgetAdListener
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.startup.NativeCollapseNativeLoader
import com.dortalor.sdk.ik_sdk.startup2.AdShowGuard
import com.dortalor.sdk.ik_sdk.startup2.DispatchedSafeBlock
import com.dortalor.sdk.ik_sdk.startup2.SafeBlock
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.gz2
import unnamed.mk2
import unnamed.qn6
import unnamed.s65
import unnamed.v94

/**
 * The constructor is private, so the companion's instance is the only object; the loaders returned
 * by the base-class getters are companion values shared by every call.
 */
class NativeCollapseController private constructor(): AdLoaderBase(){

    override fun getNullController(): AdManager? = null

    override fun getMobController(): AdManager? {
        return mobController
    }

    override fun getManagerController(): AdManager? {
        return managerController
    }

    /**
     * Null when Provider was unavailable at first access, because the lazy value is built once and
     * then kept.
     */
    override fun getMaxController(): AdManager? {
        return maxController
    }

    override fun getAdFormat(): IKAdFormat {
        return adFormat
    }

    override suspend fun loadCustomAdapters(): Any? {
        AdapterRegistry.firstAdapter
        return withContext(gz2.a, NativeCollapseNativeLoader(null))
    }

    override suspend fun prepareCollapseConfig(): IKSdkBaseDto? {
        // Up to 4 attempts, 500 ms apart, until the custom collapse config is available.
        var found: IKSdkBannerCollapseCustomDto? = null
        for (i in 0 until 4) {
            found = AdConfig.getBannerCollapseCustomConfig()
            if (found != null) {
                break
            }
            // The delay also runs after the fourth miss, so with no config at all about 2 s (four
            // 500 ms waits) pass before the method returns.
            delay(500L)
        }
        // With no config found, whatever state the instance already holds is returned, which may
        // be null or a result from an earlier call.
        val dto = found ?: return state
        val config = instance
        runCatching {
            // The adapters are reassigned on the result of copy() rather than on dto, keeping only
            // entries whose customTag is native; for example adapters tagged native, banner,
            // native leave two.
            config.state = dto.copy()
            val adapters = dto.adapters?.filter { it.customTag == "native" } ?: emptyList()
            config.state?.adapters = ArrayList(adapters)
        }.onFailure {
            // If copying or filtering throws, the unfiltered dto is stored instead, so adapters
            // with other tags can remain in state.
            instance.state = dto
        }
        return instance.state
    }

    /**
     * Each path ends in one of three ways: a failure reported to callback when the show guard
     * blocks, a shown ad from one unit, or a hand-off to loadAndShowBackupAd.
     */
    suspend fun loadAndShowAd(
        screen: String,
        callback: LoadAndShowListener,
        dto: IKSdkProdWidgetDetailDto,
        error: IKAdError
    ) {
        val scriptName = AdScriptName.getShowValue()
        SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadAndShowLabel() }
        // The guard is checked before the config is polled, so a blocked show fails at once
        // without the wait of up to about 2 s.
        if (!AdShowGuard.canShowAd()) {
            callback.onAdShowFail(error, scriptName, "unknown")
            SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadAndShowFailMessage(error) }
            return
        }
        // An absent config, or one left with no native adapters, sends the request straight to
        // backup.
        if (prepareCollapseConfig()?.adapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, dto, error, callback)
            SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadAndShowFailLabel() }
            return
        }
        // Adapters with disableLoadAndShow set to true are dropped; null counts as enabled.
        val adapters = getScreenAdapters(screen)?.filter { it.disableLoadAndShow != true }
        if (adapters.isNullOrEmpty()) {
            loadAndShowBackupAd(screen, dto, error, callback)
            return
        }
        // In each collected triple, first is the network name and third the ad unit; the second
        // element isn't read here.
        val adUnits = withContext(gz2.a, CollectAdUnitsTask(adapters, null))
        if (adUnits.isEmpty()) {
            loadAndShowBackupAd(screen, dto, error, callback)
            SdkLog.logDebug("IKNativeCollapseNativeController") { getShowCollapseFailLabel() }
            return
        }
        var shown = false
        // Units are tried in list order, and each attempt suspends until its result arrives, so a
        // later network is only loaded after every earlier one has reported not shown.
        for (triple in adUnits) {
            if (loadAdByNetwork(screen, triple.first, triple.third, ForwardingAdListener(callback))) {
                shown = true
                break
            }
        }
        if (!shown) {
            loadAndShowBackupAd(screen, dto, error, callback)
            SdkLog.logDebug("IKNativeCollapseNativeController") { getShowCollapseFailAltLabel() }
        }
    }

    /**
     * The network string is compared with each AdNetwork value in turn; a name that matches none
     * returns false, so the caller moves on to the next unit.
     */
    suspend fun loadAdByNetwork(screen: String, network: String, adUnit: IKAdUnitDto, listener: ForwardingAdListener): Boolean {
        SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadAndShowNetworkLabel() }
        val scriptName = AdScriptName.getShowValue()
        if (network == AdNetwork.AD_MOB.value) {
            return loadAdUnit(mobController, screen, scriptName, adUnit, listener)
        }
        if (network == AdNetwork.AD_MANAGER.value) {
            return loadAdUnit(managerController, screen, scriptName, adUnit, listener)
        }
        if (network == AdNetwork.AD_MAX.value) {
            // With no Max loader, this unit counts as not shown.
            val value = maxController ?: return false
            return loadAdUnit(value, screen, scriptName, adUnit, listener)
        }
        IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
        SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadNetworkFailLabel() }
        return false
    }

    /**
     * Turns the callback-driven loadAndShow into a suspend result. The object kept in deferred is
     * shared with ResultCallbackAlt, which also holds listener, and BackupShowListener wraps that
     * pair for the manager. The value received later is cast to Boolean, so anything else would
     * throw here.
     */
    suspend fun loadAdUnit(
        manager: BaseNativeController,
        screen: String,
        scriptName: String,
        adUnit: IKAdUnitDto,
        listener: AdShowCallback
    ): Boolean {
        val deferred = v94.b()
        val scope = adScope
        val alt = ResultCallbackAlt(deferred, listener)
        manager.logMessage("showAd load 1")
        manager.loadAndShow(scope, scriptName, screen, adUnit, BackupShowListener(manager, scope, scriptName, screen, alt))
        // Suspends until the callback reports whether the ad was shown.
        return deferred.s() as Boolean
    }

    /**
     * Entries come in a fixed network order, AdMob, then Ad Manager, then Max, and each loader is
     * asked with a count of 8.
     */
    suspend fun loadPriorities(isReload: Boolean): ArrayList<SDKAdPriorityDto> {
        val priorities = ArrayList<SDKAdPriorityDto>()
        appendPriorities(isReload, priorities, AdNetwork.AD_MOB, 8)
        appendPriorities(isReload, priorities, AdNetwork.AD_MANAGER, 8)
        appendPriorities(isReload, priorities, AdNetwork.AD_MAX, 8)
        return priorities
    }

    /**
     * The callback must be a WidgetAdListener; any other AdShowCallback throws ClassCastException
     * at the cast, before anything is launched.
     */
    fun showCollapseAd(screen: String, dto: IKSdkProdWidgetDetailDto, callback: AdShowCallback, showOption: Boolean, isValid: Boolean) {
        SdkLog.logDebug("IKNativeCollapseNativeController") { getShowAdNormalLabel() }
        val listener = callback as WidgetAdListener
        // Returns right after launching; the show itself runs in adScope inside
        // DispatchedSafeBlock.
        adScope.launch(
            qn6.D(mk2.e(), gz2.a),
            block = DispatchedSafeBlock({ showIfValid(isValid, listener, screen, showOption, dto) }, null)
        )
    }

    suspend fun showIfValid(
        isValid: Boolean,
        callback: WidgetAdListener,
        screen: String,
        showOption: Boolean,
        dto: IKSdkProdWidgetDetailDto
    ) {
        val scriptName = AdScriptName.getShowValue()
        // An invalid request fails here without polling the config.
        if (!isValid) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), scriptName, "unknown")
            return
        }
        SdkLog.logDebug("IKNativeCollapseNativeController") { getShowNormalLoadAndShowLabel() }
        // The counter starts at 1 and is passed as a mutable Ref, so LoadAndShowListener sees and
        // can update the same value across its callbacks.
        val attempt = Ref.IntRef()
        attempt.element = 1
        // The same NOT_VALID_ADS_TO_SHOW error is the reason reported for every fallback inside
        // loadAndShowAd.
        loadAndShowAd(
            screen,
            LoadAndShowListener(callback, showOption, attempt, screen, dto),
            dto,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
    }

    /**
     * Shows an ad the controller already has instead of loading one; AvailableAdShowListener
     * receives both the widget listener and showCallback.
     */
    fun showAdNetworkBackup(
        controller: BaseNativeController,
        screen: String,
        callback: WidgetAdListener,
        dto: IKSdkProdWidgetDetailDto,
        showCallback: s65
    ) {
        val scriptName = AdScriptName.getShowValue()
        SdkLog.logDebug("IKNativeCollapseNativeController") { getShowBackupAdLabel() }
        controller.showAvailableAd(adScope, screen, scriptName, AvailableAdShowListener(callback, showCallback, screen, dto))
    }

    /**
     * The two switches are checked in order: the widget detail first, where only an explicit false
     * disables backup and null allows it, then the SDK-wide flag. The reason passed to
     * onAdShowFail, unknown or disable, tells the two cases apart.
     */
    fun loadAndShowBackupAd(screen: String, dto: IKSdkProdWidgetDetailDto, error: IKAdError, callback: AdShowCallback?) {
        SdkLog.logDebug("IKNativeCollapseNativeController") { getLoadAndShowBackupLabel() }
        val scriptName = AdScriptName.getShowValue()
        if (dto.enableBackup == false) {
            callback?.onAdShowFail(error, scriptName, "unknown")
            SdkLog.logDebug("IKNativeCollapseNativeController") { getBackupDisabledFailLabel() }
            return
        }
        if (!SdkConfig.isBackupEnabled) {
            callback?.onAdShowFail(error, scriptName, "disable")
            SdkLog.logDebug("IKNativeCollapseNativeController") { getBackupDisabledFailAltLabel() }
            return
        }
        // The backup load runs asynchronously, so the method returns before any result; a null
        // callback is passed on unchanged.
        adScope.launch(
            mk2.e(),
            block = SafeBlock(LoadBackupAdTask(callback, error, scriptName, screen, null), null)
        )
    }

    /**
     * Works like showAdNetworkBackup, but takes a plain AdShowCallback wrapped in
     * ShowResultForwarder.
     */
    fun showAdNetwork(controller: BaseNativeController, screen: String, callback: AdShowCallback) {
        val scriptName = AdScriptName.getShowValue()
        SdkLog.logDebug("IKNativeCollapseNativeController") { getShowAdNetworkLabel() }
        controller.showAvailableAd(adScope, screen, scriptName, ShowResultForwarder(callback))
    }

    companion object {
        val adFormat: IKAdFormat = IKAdFormat.BANNER_COLLAPSE_C2
        val instance: NativeCollapseController = NativeCollapseController()

        /**
         * Each loader is built on first access, labelled banner_collapse_c2 and then reused by
         * every call.
         */
        private val mobController: AdMobAdLoader by lazy {
            newMobAdConfig()
        }

        private val managerController: AdManagerNativeLoader by lazy {
            newManagerAdConfig()
        }

        private val maxController: AdLoader2? by lazy {
            newMaxAdConfig()
        }

        /**
         * Text for the logDebug calls above; where an error code appears it is embedded by its
         * string form.
         */
        fun getLoadNetworkFailLabel(): String =
            "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"

        fun getLoadAndShowFailLabel(): String =
            "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"

        fun getShowCollapseFailLabel(): String =
            "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"

        fun getShowCollapseFailAltLabel(): String =
            "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"

        fun getLoadAndShowFailMessage(error: IKAdError): String =
            "loadAndShowAd_ onAdShowFail_ $error"

        fun getLoadAndShowNetworkLabel(): String =
            "loadAndShowAdNetwork"

        fun getShowNormalLoadAndShowLabel(): String =
            "showAdNormal_ loadAndShow"

        fun getShowAdNormalLabel(): String =
            "showAdNormal"

        fun getLoadAndShowBackupLabel(): String =
            "loadAndShowBackupAd"

        fun getBackupDisabledFailLabel(): String =
            "loadAndShowBackupAd_ onAdShowFail_ disable backup"

        fun getBackupDisabledFailAltLabel(): String =
            "loadAndShowBackupAd_ onAdShowFail_ disable backup"

        fun getLoadAndShowLabel(): String =
            "loadAndShowAd"

        fun getShowBackupAdLabel(): String =
            "showAdNetworkBackup_ showAvailableAd"

        fun getShowAdNetworkLabel(): String =
            "showAdNetwork"

        fun newManagerAdConfig(): AdManagerNativeLoader {
            val loader = AdManagerNativeLoader()
            loader.adFormatName = "banner_collapse_c2"
            return loader
        }

        /**
         * Returns null when Provider is unavailable, and through the lazy property that null stays
         * for the whole process.
         */
        fun newMaxAdConfig(): AdLoader2? {
            if (!Provider.isAvailable()) {
                return null
            }
            val loader = AdLoader2()
            loader.adFormatName = "banner_collapse_c2"
            return loader
        }

        fun newMobAdConfig(): AdMobAdLoader {
            val loader = AdMobAdLoader()
            loader.adFormatName = "banner_collapse_c2"
            return loader
        }

        /**
         * Adds one entry per leading loaded ad of the given network; a network outside the three
         * known ones adds nothing.
         */
        suspend fun appendPriorities(
            isReload: Boolean,
            priorities: ArrayList<SDKAdPriorityDto>,
            network: AdNetwork,
            count: Int
        ) {
            val loadedAds = when (network) {
                AdNetwork.AD_MOB -> mobController.getLoadedAds(isReload, count)
                AdNetwork.AD_MANAGER -> managerController.getLoadedAds(isReload, count)
                AdNetwork.AD_MAX -> maxController?.getLoadedAds(isReload, count) ?: emptyList()
                else -> emptyList()
            }
            val iterator = loadedAds.iterator()
            while (iterator.hasNext()) {
                // An exception from next() is treated like a missing entry and ends the walk. For
                // example, entries ad1 with a loaded ad, ad2 without one and ad3 with one add only
                // ad1.
                val ad = runCatching { iterator.next() }.getOrNull()
                // Stops at the first entry without a loaded ad.
                if (ad == null || ad.loadedAd == null) {
                    break
                }
                // Each entry records the network value together with the ad's adPriority and
                // showPriority.
                priorities.add(SDKAdPriorityDto(network.value, ad.adPriority, ad.showPriority))
            }
        }
    }
}
