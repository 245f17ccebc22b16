/*
 * Singleton rewarded-ad coordinator built on AdLoaderBase that holds one lazily created loader per
 * network and passes them to the base class through the getter overrides. Callers query readiness
 * or collect loaded-ad priorities across those loaders. Load flows are launched on
 * Dispatchers.Default and show flows on Dispatchers.Main, both in scope. Reward config is polled
 * from AdConfig, and the last non-null result is cached in rewardDto.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.MaxRewardedLoader
import com.dortalor.sdk.ik_sdk.ads3.AdManager
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import com.dortalor.sdk.ik_sdk.loader.AdMobRewardedLoader
import com.dortalor.sdk.ik_sdk.pangle.PagRewardedLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import unnamed.RewardedAdShowListener
import android.app.Dialog

object RewardAdManager : AdLoaderBase() {

    val admobController: AdMobRewardedLoader by lazy { createAdMobLoader() }
    /**
     * lazy runs the availability check only on first access, and a null result is cached too, so
     * MAX stays absent for the object's lifetime.
     */
    val maxController: MaxRewardedLoader? by lazy { createMaxLoader() }
    val adManagerController: AdManager by lazy { createAdManagerLoader() }
    val pagController: PagRewardedLoader? by lazy { createPagLoader() }

    override val adFormat: IKAdFormat = IKAdFormat.REWARD

    override fun getAdMobLoader(): NetworkAdLoader = admobController
    override fun getPagLoader(): NetworkAdLoader? = pagController
    override fun getMaxLoader(): NetworkAdLoader? = maxController
    override fun getAdManagerLoader(): NetworkAdLoader = adManagerController

    suspend fun appendPriorities(
        list: ArrayList<SDKAdPriorityDto>,
        network: AdNetwork,
        amount: Int
    ) {
        // Only the matching loader is asked for up to amount loaded ads; unknown networks and an
        // absent MAX or Pangle loader yield an empty list, so nothing is appended.
        val paired: List<IKSdkBaseLoadedAd> = when (network) {
            AdNetwork.AD_MOB -> admobController.getLoadedAds(false, amount)
            AdNetwork.AD_MANAGER -> adManagerController.getLoadedAds(false, amount)
            AdNetwork.AD_MAX -> maxController?.getLoadedAds(false, amount) ?: emptyList()
            AdNetwork.AD_PAG -> pagController?.getLoadedAds(false, amount) ?: emptyList()
            else -> emptyList()
        }

        // Appends to the caller's list, one entry per loaded ad tagged with network.value; for
        // example, two loaded AdMob ads add two entries.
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
        // message is evaluated only inside the lambda handed to logSdk, so it costs nothing unless
        // that lambda runs.
        SdkLog.logSdk("IKRewardC") { "$step:${message()}" }
    }

    fun logRewardInit(message: () -> Any?) {
        SdkLog.logSdk("IKRewardC") { message() }
    }

    private fun createAdMobLoader(): AdMobRewardedLoader = AdMobRewardedLoader()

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

    suspend fun preloadAllLoaders() {
        // Runs the checks one after another and ignores their results; null loaders are skipped.
        admobController.checkReady(false, 8)
        adManagerController.checkReady(false, 8)
        maxController?.checkReady(false, 8)
        pagController?.checkReady(false, 8)
    }

    suspend fun isAnyAdReady(forceCheck: Boolean): Boolean {
        // Stops at the first ready loader in the fixed order AdMob, Ad Manager, MAX, Pangle, so
        // later loaders are not checked; a null loader yields null, which == true treats as not
        // ready.
        if (admobController.checkReady(false, 8)) return true
        if (adManagerController.checkReady(false, 8)) return true
        if (maxController?.checkReady(false, 8) == true) return true
        if (pagController?.checkReady(false, 8) == true) return true
        return false
    }

    fun loadRewardAd(activity: Activity?, screenId: String, q: AdShowSequencer) {
        logRewardInit { "screen=$screenId start run" }
        // The same holder goes to the listener and the coroutine body, so a Job stored by one is
        // visible to the other.
        val loadJobRef = Ref.ObjectRef<Job?>()
        val n = RewardAdListener(q, loadJobRef)
        val priorities = ArrayList<SDKAdPriorityDto>()
        val loadJob = ProcessShowCoroutine(priorities, loadJobRef, q, activity, screenId, n)
        // A fresh SupervisorJob becomes this coroutine's parent instead of scope's job, so its
        // failure does not propagate to scope.
        scope.launch(SupervisorJob() + Dispatchers.Default, block = AdCoroutineRunner({ with(loadJob) { it.run() } }))
    }

    // Poll for reward config up to 4 times at 500ms intervals, then fall back to the cached value
    private var rewardDto: IKSdkRewardDto? = null

    /**
     * Null when no config has been obtained, now or by an earlier poll.
     */
    override suspend fun loadAdapters(): List<IKAdapterDto>? = pollRewardDto()?.adapters

    suspend fun pollRewardDto(): IKSdkRewardDto? {
        val maxAttempts = 4
        var attempts = 0
        // Every miss waits 500 ms, the fourth included, so four misses fall back after 2000 ms; a
        // hit on the third call returns after 1000 ms and refreshes the cache.
        while (attempts < maxAttempts) {
            val cfg = AdConfig.getRewardConfig()
            if (cfg != null) {
                rewardDto = cfg
                return cfg
            }
            delay(500L)
            attempts += 1
        }
        return rewardDto
    }

    suspend fun preloadReward(): IKAdapterDto? {
        // Reads the cache without polling, so this is null until a poll has succeeded, or when the
        // adapter list is empty.
        val adapterDto: IKAdapterDto? = rewardDto?.adapters?.firstOrNull()
        return withContext(Dispatchers.Default) { adapterDto }
    }

    /** Shows a rewarded ad for the given screen on the main dispatcher. */
    fun showRewardAd(
        activity: Activity?,
        screenId: String,
        showCallback: RewardedAdShowListener?,
        loadingHandler: Dialog?
    ) {
        logRewardStep("showRewardedAd") {
            "$screenId, start run"
        }

        val showJob = RewardShowJob(activity, showCallback, screenId, loadingHandler)
        // As in loadRewardAd, the fresh SupervisorJob keeps a failing show job from affecting
        // scope.
        scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineRunner(showJob))
    }
}
