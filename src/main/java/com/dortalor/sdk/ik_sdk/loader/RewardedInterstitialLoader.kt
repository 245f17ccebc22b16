/*
 * Loads AdMob rewarded interstitial ads, shows them and reports their paid revenue. loadCoreAd
 * runs three checks in order: context, unit id and whether a ready ad already exists. The first
 * check that fails ends the load with its own error code through the callback. Otherwise the
 * callback is wrapped in an AdLoadTask held in a shared reference, the request goes out on the
 * main thread through a RewardedLoadCallback built on that reference, and the task's timeout step
 * follows.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loader cho Rewarded Interstitial Ads từ Google AdMob
 * Kế thừa từ RewardAdAdapterBase
 */
class RewardedInterstitialLoader : RewardAdAdapterBase(
    AdNetwork.AD_MOB
) {

    private val type: String = "rewarded_inter"

    override fun getAdType(): String = type

    companion object {
        /**
         * Builds one Adjust revenue event per paid event; a null ad gives "unknown" for the unit
         * id and adapter name instead of failing.
         */
        internal fun trackAdRevenue(loader: RewardedInterstitialLoader, ad: RewardedInterstitialAd?, placement: String, adValue: AdValue) {
            AdjustAdRevenue("admob_sdk").apply {
                // Convert từ micros sang currency units (ví dụ: 1,000,000 micros = 1.0 USD)
                val revenueInCurrency = adValue.valueMicros / 1_000_000.0
                setRevenue(revenueInCurrency, adValue.currencyCode)

                // Log revenue data
                AdEventTracker.logAdRevenue(
                    loader.placementKey,
                    revenueInCurrency,
                    adValue.currencyCode,
                    ad?.adUnitId ?: "unknown",
                    ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                    loader.type,
                    placement
                )

                // Adjust receives the ad type string as its placement, while the caller's
                // placement goes only to the internal tracker.
                setAdRevenuePlacement(loader.type)
                setAdRevenueUnit(ad?.adUnitId ?: "unknown")
                Adjust.trackAdRevenue(this)
            }
        }
    }

    /**
     * Core ad loading logic cho rewarded interstitial ad.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        placement: String,
        key: String,
        timeout: Int,
        isStartCountTime: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string here, so the blank check below rejects it instead
        // of a null error occurring.
        val adUnitId = adUnitDto.adUnitId?.trim().orEmpty()
        val priority = adUnitDto.adPriority ?: 0
        AdManager.trackLoadStart(this, startTime, priority, adUnitId, placement)

        // The context is checked first, so a missing context is reported as CONTEXT_NOT_VALID even
        // when the unit id is also empty.
        val context = SdkInitializer.appContext ?: run {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onLoadFailed(placementKey, IKAdError(error))
            log("loadCoreAd $error")
            return
        }

        if (adUnitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        // When the base class reports an ad already ready for this priority and cache size, no
        // request is made and READY_CURRENT_AD goes to the callback.
        if (checkAdReady(priority, adUnitDto.cacheSize ?: 0, 8)) {
            val error = IKSdkErrorCode.READY_CURRENT_AD
            callback.onLoadFailed(placementKey, IKAdError(error))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // The task sits in a Ref, so the load callback and the timeout step below share one
        // mutable holder and act on whatever task it holds at that moment.
        val loadAdTask = Ref.ObjectRef<AdLoadTask?>().apply {
            element = AdLoadTask(placementKey, adUnitDto, callback)
        }

        val loadedAdType = Ref.ObjectRef<Any?>()

        val loadCallback = RewardedLoadCallback(
            this,
            loadAdTask,
            placement,
            context,
            loadedAdType,
            timeout,
            adUnitDto,
            scope
        )
        val adRequest = AdRequest.Builder().build()

        // The ad request itself is issued on the main thread
        withContext(Dispatchers.Main) {
            AdManager.trackLoadStart(this@RewardedInterstitialLoader, startTime, priority, adUnitId, placement)
            RewardedInterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                loadCallback
            )
        }

        // RewardedInterstitialAd.load returns before the ad arrives, so this runs right after the
        // request is issued; if the holder is null by then, no timeout step runs.
        loadAdTask.element?.onTimeout(this, placement)
    }


    /**
     * Passes each paid event on the given ad to trackAdRevenue, with this loader and the placement
     * captured at creation.
     */
    fun createPaidEventListener(ad: RewardedInterstitialAd?, placement: String): OnPaidEventListener =
        OnPaidEventListener { adValue -> trackAdRevenue(this, ad, placement, adValue) }

    /**
     * Moves to the main thread and hands showing to ShowRewardedInterstitialCoroutine along with
     * the reporter and screen name.
     */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) =
        withContext(Dispatchers.Main) { ShowRewardedInterstitialCoroutine(this@RewardedInterstitialLoader, reporter, screen, activity).show() }
}
