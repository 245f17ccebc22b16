package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.adapter.AdapterDtoHolder
import com.dortalor.sdk.ik_sdk.adapter.AdapterDtoLoader
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.MaxRewardedLoader
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.ads4.FormatAdController
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import com.dortalor.sdk.ik_sdk.loader.AdMobLoader2
import com.dortalor.sdk.ik_sdk.pangle.PagRewardedLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLoadingHandler
import unnamed.RewardShowCallback

/**
 * Rewarded-format controller holding one loader per ad network. The MAX and Pangle loaders may be
 * absent.
 */
object RewardAdManager : FormatAdController() {

    private val adMobLoader: AdMobLoader2 by lazy { createAdMobLoader() }
    /**
     * Null when MAX is unavailable. Being lazy, the availability check runs once, on first access.
     */
    private val maxLoader: MaxRewardedLoader? by lazy { createMaxLoader() }
    private val adManagerLoader: AdManager by lazy { createAdManagerLoader() }
    /**
     * Null when the Pangle SDK is not present. The check runs once, on first access.
     */
    private val pagLoader: PagRewardedLoader? by lazy { createPagLoader() }

    override val adFormat: IKAdFormat = IKAdFormat.REWARD

    override fun getAdMobLoader(): AdLoaderBase = adMobLoader
    override fun getPagLoader(): AdLoaderBase? = pagLoader
    override fun getMaxLoader(): AdLoaderBase? = maxLoader
    override fun getAdManagerLoader(): AdLoaderBase = adManagerLoader

    suspend fun appendPriorities(
        list: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        amount: Int
    ) {
        // Asks each network for up to `amount` loaded ads. An unlisted network or an absent loader
        // yields none.
        val paired: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> adMobLoader.getLoadedAds(false, amount)
            AdNetwork.AD_MANAGER -> adManagerLoader.getLoadedAds(false, amount)
            AdNetwork.AD_MAX -> maxLoader?.getLoadedAds(false, amount) ?: emptyList()
            AdNetwork.AD_PAG -> pagLoader?.getLoadedAds(false, amount) ?: emptyList()
            else -> emptyList()
        }

        // Appends to the caller's list without clearing it, so repeated calls for several networks
        // accumulate entries.
        paired.forEach {
            list.add(
                SDKAdPriorityDto(
                    network.value,
                    it.adPriority,
                    it.showPriority
                )
            )
        }
    }

    fun logRewardStep(step: String, message: () -> Any?) {
        SdkLog.logSdk("IKRewardC") { "$step:${message()}" }
    }

    fun logRewardInit(message: () -> Any?) {
        SdkLog.logSdk("IKRewardC") { message() }
    }

    private fun createAdMobLoader(): AdMobLoader2 = AdMobLoader2()

    private fun createAdManagerLoader(): AdManager = AdManager()

    private fun createMaxLoader(): MaxRewardedLoader? =
        if (AdState.isMaxAvailable()) {
            MaxRewardedLoader()
        } else {
            null
        }

    private fun createPagLoader(): PagRewardedLoader? =
        if (PangleHelper.hasPangleSdk()) {
            PagRewardedLoader()
        } else {
            null
        }

    /**
     * Preloads run one after another, each awaited before the next starts.
     */
    suspend fun preloadAllLoaders() {
        adMobLoader.preload()
        adManagerLoader.preload()
        maxLoader?.preload()
        pagLoader?.preload()
    }

    /**
     * Checks networks in a fixed order and returns at the first ready ad. Absent loaders count as
     * not ready.
     */
    suspend fun isAnyAdReady(forceCheck: Boolean): Boolean {
        if (adMobLoader.isAdReady(false, 8)) return true
        if (adManagerLoader.isAdReady(false, 8)) return true
        if (maxLoader?.isAdReady(false, 8) == true) return true
        if (pagLoader?.isAdReady(false, 8) == true) return true
        return false
    }

    fun loadRewardAd(activity: Activity?, screenId: String?, q: AdShowSequencer?) {
        logRewardInit { "screen=$screenId start run" }
        // Shared holder lets the listener and the load job reach the same reference once it is
        // set.
        val loadJobRef = Ref.ObjectRef<Any?>()
        val n = RewardAdListener(q, loadJobRef)
        val priorities = ArrayList<SDKAdPriorityDto>()
        val loadJob = RewardLoadJob(priorities, loadJobRef, q, activity, screenId, n)
        // Runs on Default. The fresh SupervisorJob replaces the scope's job as this coroutine's
        // parent.
        scope.launch(SupervisorJob() + Dispatchers.Default, block = AdCoroutineDispatcherRunner(loadJob))
    }

    // Poll for reward config up to 4 times at 500ms intervals, then fall back to the cached value
    override suspend fun pollRewardDto(): IKSdkRewardDto? {
        val maxAttempts = 4
        var attempts = 0
        while (attempts < maxAttempts) {
            val cfg = AdConfig.getRewardConfig()
            if (cfg != null) {
                // Caches the fetched config so later polls that find nothing can still return it.
                rewardDto = cfg
                return cfg
            }
            // With 4 attempts, this waits at most about 2 seconds (4 × 500ms) before falling back.
            delay(500L)
            attempts += 1
        }
        return rewardDto
    }

    override suspend fun preloadReward(): IKAdapterDto? {
        val adapterDto: IKAdapterDto? = AdapterDtoHolder.adapterDto
        return withContext(Dispatchers.Default, AdapterDtoLoader())
    }

    /** Shows a rewarded ad for the given screen on the main dispatcher. */
    fun showRewardAd(
        activity: Activity?,
        screenId: String,
        showCallback: RewardShowCallback?,
        loadingHandler: AdLoadingHandler?
    ) {
        logRewardStep("showRewardedAd") {
            "$screenId, start run"
        }

        val showJob = RewardShowJob(activity, showCallback, screenId, loadingHandler)
        // Launched on Main, because showing an ad interacts with the activity.
        scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineDispatcherRunner(showJob))
    }
}
