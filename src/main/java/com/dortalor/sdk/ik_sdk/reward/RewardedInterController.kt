/*
 * Runs the rewarded-interstitial format as a singleton AdLoaderBase that supplies AdMob and Ad
 * Manager loaders and fetches its config with retries. It also reports loaded ads as priority
 * entries and starts load and show runs. loadRewardedAd creates one job reference and shares it
 * between a RewardedInterAdListener and an AdPrioritySelectCoroutine launched on the base's scope.
 * showRewardedAd moves to the main dispatcher, checks showGate and the activity, then enters the
 * same load path with a delegating listener. rewardDto caches the last config fetched, and
 * loadRewardWithRetry falls back to it when every attempt returns null.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import android.app.Dialog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads3.RewardedInterstitialLoader as AdManagerRewardedInterLoader
import com.dortalor.sdk.ik_sdk.loader.RewardedInterstitialLoader
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RewardedAdShowListener

public object RewardedInterController : AdLoaderBase() {

    override val adFormat: IKAdFormat
        get() = IKAdFormat.REWARD_INTER

    /**
     * Built on first access and reused for every later call.
     */
    private val adMobLoader by lazy { newAdMobSource() }

    private fun newAdMobSource() = RewardedInterstitialLoader()

    private val adManagerLoader by lazy { newAdManagerSource() }

    private fun newAdManagerSource() = AdManagerRewardedInterLoader()

    /**
     * Both getters always return null, so this format offers no backup or fallback loader.
     */
    val backupSource: NetworkAdLoader? get() = null
    val fallbackSource: NetworkAdLoader? get() = null

    override fun getAdMobLoader(): NetworkAdLoader = adMobLoader
    override fun getAdManagerLoader(): NetworkAdLoader = adManagerLoader

    /**
     * Runs the retry loop on Dispatchers.Default and discards its result. Its lasting effect is
     * the config cached in rewardDto.
     */
    suspend fun prefetchConfig() {
        val adapter = rewardDto?.adapters?.firstOrNull()
        withContext(Dispatchers.Default) {
            loadRewardWithRetry()
        }
    }

    suspend fun loadAdPriorities(
        list: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        adCount: Int
    ) {
        // Any network other than AdMob or Ad Manager returns at once and adds nothing to the list.
        val loader: NetworkAdLoader = when (adNetwork) {
            AdNetwork.AD_MOB -> adMobLoader
            AdNetwork.AD_MANAGER -> adManagerLoader
            else -> return
        }
        val rewards: List<IKSdkBaseLoadedAd> =
            loader.getLoadedAds(false, adCount)
        // Each loaded ad adds one entry. For example, two AdMob ads add two entries, each with
        // AdNetwork.AD_MOB.value and that ad's own adPriority and showPriority.
        for (reward in rewards) {
            list.add(
                SDKAdPriorityDto(
                    adNetwork.value,
                    reward.adPriority,
                    reward.showPriority
                )
            )
        }
    }

    /**
     * Only ever assigned a non-null config here, so once set it keeps the last successful fetch.
     */
    private var rewardDto: IKSdkRewardInterDto? = null

    /**
     * Adapters come from a fresh retry run, or from the cache if every attempt fails. The result
     * is null when neither has a config.
     */
    override suspend fun loadAdapters(): List<IKAdapterDto>? = loadRewardWithRetry()?.adapters

    suspend fun loadRewardWithRetry(): IKSdkRewardInterDto? {
        // Makes up to four attempts with a 500 ms pause after each miss, including the last. A
        // full failure therefore waits 2000 ms before returning the cached value.
        repeat(4) {
            val reward = AdConfig.loadRewardInter()
            if (reward != null) {
                rewardDto = reward
                return reward
            }
            delay(500L)
        }
        return rewardDto
    }

    fun logWithTag(tag: String, message: () -> Any?) {
        // With tag "showAds" and message "u1, onAdDismissed", the logged text is "showAds:u1,
        // onAdDismissed". message is only evaluated when SdkLog runs the outer lambda.
        SdkLog.logSdk("IKRewardedInterstitialC") { "$tag:${message()}" }
    }

    fun logWith(message: () -> Any?) {
        SdkLog.logSdk("IKRewardedInterstitialC") { message() }
    }

    fun loadRewardedAd(activity: Activity, placement: String, callback: AdShowSequencer) {
        logWith { "screen=$placement start run" }
        // Starts empty and is shared by the listener and the coroutine, so a job stored in it
        // later can be cancelled from the listener's callbacks.
        val adJob = Ref.ObjectRef<Job?>()
        val reportListener = RewardedInterAdListener(callback, adJob)

        val priorities = ArrayList<SDKAdPriorityDto>()
        // Putting a new SupervisorJob in the context makes it the coroutine's parent in place of
        // the scope's own job. The body runs on Dispatchers.Default.
        scope.launch(SupervisorJob() + Dispatchers.Default) {
            // isActive is false only if the coroutine was cancelled before its body began. In that
            // case no selection runs and the callback is never called from here.
            if (isActive) {
                AdPrioritySelectCoroutine(
                    priorities,
                    adJob,
                    callback,
                    activity,
                    placement,
                    reportListener
                ).run(this)
            }
        }
    }

    fun showRewardedAd(
        activity: Activity?,
        placement: String,
        callback: RewardedAdShowListener?,
        onLoadNext: Dialog?
    ) {
        logWithTag("showRewardedAd") { "$placement, start run" }
        // Gate checks and the start of the load run happen on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            showLoadedAdByPriority(activity, placement, callback)
        }
    }

    private fun showLoadedAdByPriority(activity: Activity?, placement: String, callback: RewardedAdShowListener?) {
        val gate = showGate(placement)
        // A non-null gate code takes precedence. With the gate open, a null activity fails with
        // CONTEXT_NOT_VALID. With a null callback the failure is only logged.
        if (gate != null || activity == null) {
            logWithTag("showRewardedAd") { "$placement, show fail $gate" }
            callback?.onAdsShowFail(IKAdError(gate ?: IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Showing reuses the load run of loadRewardedAd. The caller's listener is wrapped together
        // with the placement, so failures and events reach it through that wrapper.
        loadRewardedAd(activity, placement, DelegatingAdListener(InterstitialRewardedListener(callback, placement), callback, placement))
    }
}
