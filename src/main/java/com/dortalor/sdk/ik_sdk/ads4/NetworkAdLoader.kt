package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Base of the per-network ad loaders (AdMob, Ad Manager, MAX, Pangle) of every format. A loader
 * loads the ad units of one adapter, by priority, keeps the loaded ads in [loadedAds] (highest
 * priority first) and reports each load to the SDK's load events through [AdLoadTask].
 */
abstract class NetworkAdLoader(@JvmField val adNetwork: AdNetwork) {

    /** The network's name; the load events report it as the ad network. */
    @JvmField
    val placementKey: String = adNetwork.value

    @JvmField
    var unitId: String = ""

    @JvmField
    var screenName: String = ""

    /** Loaded ads of this loader, highest load priority first; guarded by [cacheLock]. */
    @JvmField
    val loadedAds: ArrayList<IKSdkBaseLoadedAd> = ArrayList()

    @JvmField
    val cacheLock: Mutex = Mutex()

    @Volatile
    private var loading: Boolean = false

    /** The sub ad format of this loader ("inter", "open", "reward", "native", ...). */
    open fun getAdType(): String = ""

    open fun getUnitId(): String = unitId

    open fun getName(): String = getAdType()

    open fun getLogTag(): String = getName() + "_" + placementKey

    /** The sub ad format the load events are tracked under. */
    open fun getTrackingName(): String = getAdType()

    fun log(message: String) {
        SdkLog.logSdk(getLogTag()) { message }
    }

    fun logDebug(message: String) {
        SdkLog.logDebug(getLogTag()) { message }
    }

    fun logError(message: String) {
        SdkLog.logError(getLogTag()) { message }
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    fun isLoading(): Boolean = loading

    /**
     * Loads one ad unit of the network. Each result goes to [callback] once, through the unit's
     * [AdLoadTask].
     */
    abstract suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        tag: String,
        order: Int,
        isReload: Boolean,
        callback: AdLoadCallback
    )

    /** The first cached ad that matches [predicate] and holds an ad, or null. */
    suspend fun findCachedAd(
        list: List<IKSdkBaseLoadedAd>,
        lock: Mutex,
        predicate: (IKSdkBaseLoadedAd) -> Boolean
    ): IKSdkBaseLoadedAd? = lock.withLock {
        list.firstOrNull { it.loadedAd != null && predicate(it) }
    }

    /**
     * Whether enough ads of this load priority are already cached: at least [cacheSize] of them
     * (at least one, at most [limit]).
     */
    suspend fun checkAdReady(priority: Int, cacheSize: Int, limit: Int): Boolean {
        val needed = cacheSize.coerceIn(1, limit.coerceAtLeast(1))
        val count = cacheLock.withLock {
            loadedAds.count { it.loadedAd != null && it.adPriority == priority }
        }
        return count >= needed
    }

    /** Whether any loaded ad is cached. */
    suspend fun checkReady(isBlocking: Boolean, limit: Int): Boolean =
        findCachedAd(loadedAds, cacheLock) { true } != null

    /** The cached ads that hold an ad, highest priority first, at most [limit] of them. */
    suspend fun getLoadedAds(isBlocking: Boolean, limit: Int): List<IKSdkBaseLoadedAd> =
        cacheLock.withLock {
            loadedAds.filter { it.loadedAd != null }.take(limit.coerceAtLeast(0))
        }

    /** Puts a loaded ad into the cache, keeping the cache sorted by load priority. */
    suspend fun handleLoadedAd(ad: IKSdkBaseLoadedAd) {
        cacheLock.withLock {
            loadedAds.add(ad)
            loadedAds.sortWith(LoadedAdPriorityComparator() as Comparator<in IKSdkBaseLoadedAd>)
        }
        log("cache add p=${ad.adPriority} size=${loadedAds.size}")
    }

    /**
     * Takes the cached ad of highest priority out of the cache; [limit] is the most ads the
     * cache of this format holds.
     */
    suspend fun getLoadedAd(limit: Int): IKSdkBaseLoadedAd? = cacheLock.withLock {
        val ad = loadedAds.firstOrNull { it.loadedAd != null }
        if (ad != null) loadedAds.remove(ad)
        ad
    }

    /**
     * Wraps an ad of the network, loaded for [adUnit], as a loaded ad of this loader. [order] and
     * [price] are the load order and the price the network reported, which the loaded ad does not
     * keep.
     */
    fun createLoadedAd(order: Int, ad: Any?, adUnit: IKAdUnitDto?, price: Double): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(
            loadedAd = ad,
            adPriority = adUnit?.adPriority ?: 0,
            showPriority = adUnit?.showPriority ?: 0,
            adUnitId = adUnit?.adUnitId?.trim().orEmpty(),
            adNetwork = placementKey,
            customTag = adUnit?.customTag
        )

    /** Loads one unit and suspends until it has loaded (true) or failed (false). */
    suspend fun loadAdForDto(
        scope: CoroutineScope,
        placement: String,
        dto: IKAdUnitDto,
        priority: Int,
        strictMatch: Boolean
    ): Boolean = suspendCancellableCoroutine { cont ->
        val callback = NextAdLoadCallback(BooleanLoadListener(cont), this, dto, scope)
        scope.launch {
            loadCoreAd(scope, dto, placement, screenName, priority, strictMatch, callback)
        }
    }

    /**
     * Loads the units of an adapter one after another, by priority, until one loads. Without
     * [lowerAdUnitPriorityInHierarchyAllowed] only the units of the adapter's own priority are
     * tried.
     */
    suspend fun loadAd(
        scope: CoroutineScope,
        context: android.content.Context?,
        dto: IKAdapterDto,
        lowerAdUnitPriorityInHierarchyAllowed: Boolean,
        callback: AdLoadListener
    ) {
        val units = dto.adData.orEmpty().filter { it.enable != false }
        if (units.isEmpty()) {
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        setLoading(true)
        SequentialPriorityLoader(
            units,
            this,
            callback,
            scope,
            screenName,
            dto.adPriority ?: 0,
            !lowerAdUnitPriorityInHierarchyAllowed
        ).run()
        setLoading(false)
    }

    /** Loads the units of an adapter; see the five-argument form. */
    open suspend fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, callback: AdLoadListener) {
        loadAd(scope, null, dto, true, callback)
    }

    /** Loads the units of an adapter side by side, at most [concurrency] at once. */
    suspend fun loadAdParallel(
        scope: CoroutineScope,
        dto: IKAdapterDto,
        concurrency: Int,
        callback: AdLoadListener
    ) {
        setLoading(true)
        ParallelPriorityLoader(
            dto.adData.orEmpty().filter { it.enable != false },
            this,
            callback,
            concurrency,
            scope,
            screenName,
            dto.adPriority ?: 0
        ).run(scope)
        setLoading(false)
    }

    /** Shows this loader's ad of highest priority on [activity]; a loader with no show reports a failed show. */
    open suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) {
        reporter.reportShowFailed(placementKey, screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
