/*
 * Loads AdMob rewarded ads for the reward adapter base and reports their revenue and display.
 * loadCoreAd records the load start. It then stops with a failure callback if there is no app
 * context, the unit id is blank, or checkAdReady finds a ready cached ad. Otherwise it calls
 * RewardedAd.load on the main dispatcher, and the load callback hands the result to an AdLoadTask
 * and then clears it, so the task reports only once. Paid events are sent to both AdEventTracker
 * and Adjust.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobRewardedLoader : RewardAdAdapterBase(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        tag: String,
        adsLoadOrder: Int,
        isReload: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes empty, and the blank check below then rejects it.
        val unitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        // This runs before any validation, so requests that are rejected below are also tracked as
        // started.
        AdManager.trackLoadStart(this, startTime, priority, unitId, placement)

        val context = SdkInitializer.appContext
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onLoadFailed(this.placementKey, IKAdError(code))
            log("loadCoreAd $code")
            return
        }

        if (unitId.isBlank()) {
            callback.onLoadFailed(this.placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        // Skip loading when a ready ad is already cached
        if (checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            // A ready cached ad is reported as a load failure with READY_CURRENT_AD, and no new
            // request is made.
            callback.onLoadFailed(this.placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")

        // This is a nullable var so that whichever path reports first can clear it; later paths
        // then see null and report nothing.
        var task: AdLoadTask? = AdLoadTask(this.placementKey, adUnit, callback)
        var loadedAd: RewardedAd? = null

        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                loadedAd = ad
                // The listener is attached when the ad loads, so revenue from that ad is logged
                // with this placement.
                ad.onPaidEventListener = createPaidEventListener(loadedAd, placement)
                task?.reportLoaded(this@AdMobRewardedLoader, scope, createLoadedAd(adsLoadOrder, ad, adUnit, 0.0), placement, null)
                task = null
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                task?.reportFailed(this@AdMobRewardedLoader, IKAdError(error), placement)
                task = null
            }
        }

        val adRequest = AdRequest.Builder().build()
        // Ad loading is dispatched on the main thread
        withContext(Dispatchers.Main) {
            RewardedAd.load(context, unitId, adRequest, adLoadCallback)
        }
        // This runs only if neither load callback has cleared the task by the time the main-thread
        // block returns.
        task?.onTimeout(this@AdMobRewardedLoader, placement)
    }

    override fun createPaidEventListener(
        rewardedAd: RewardedAd?,
        placement: String
    ): OnPaidEventListener = OnPaidEventListener { adValue ->
        val adjust = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths, so 1_500_000 becomes 1.5 in currencyCode; AdEventTracker
        // receives the same converted value.
        adjust.setRevenue(adValue.valueMicros.toDouble() / 1_000_000, adValue.currencyCode)
        AdEventTracker.logAdRevenue(
            this.placementKey,
            adValue.valueMicros.toDouble() / 1_000_000,
            adValue.currencyCode,
            rewardedAd?.adUnitId ?: "unknown",
            rewardedAd?.responseInfo?.mediationAdapterClassName ?: "unknown",
            adType,
            placement
        )
        // Adjust receives adType as its placement and the ad's unit id as the unit, or unknown
        // when the ad is null.
        adjust.setAdRevenuePlacement(adType)
        adjust.setAdRevenueUnit(rewardedAd?.adUnitId ?: "unknown")
        Adjust.trackAdRevenue(adjust)
    }

    /**
     * Display is handed to ShowRewardedAd on the main dispatcher, with the reporter, screen and
     * activity passed through.
     */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) =
        withContext(Dispatchers.Main) { com.dortalor.sdk.ik_sdk.ads3.ShowRewardedAd(this@AdMobRewardedLoader, reporter, screen, activity).show() }
}
