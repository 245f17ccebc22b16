/*
 * Loads and shows AppLovin MAX rewarded ads for the SDK's reward flow. loadAd waits up to 3
 * seconds for AppLovin to be initialized before handing off to the base loader. loadCoreAd then
 * checks the context and unit id, and refuses to load when checkAdReady already reports an ad
 * ready. Otherwise it creates a MaxRewardedAd, attaches a MaxRewardedListener and an AdLoadTask
 * shared through a holder, and starts the load. showAd takes a loaded ad and switches its listener
 * to MaxShowListener before showing it.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class MaxRewardedLoader public constructor() : RewardAdAdapterBase(AdNetwork.AD_MAX) {

    var adListener: AdEventListener? = null

    override suspend fun loadCoreAd(scope: CoroutineScope, data: IKAdUnitDto, adType: String, adUnitId: String, adPriority: Int, isLast: Boolean, listener: AdLoadCallback) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string, which then fails the blank check below with
        // UNIT_AD_NOT_VALID.
        val unitId = data.adUnitId?.trim()?.toString() ?: ""
        val priority = data.adPriority ?: 0
        // The start is tracked before any check, so attempts that fail on context or unit id are
        // counted too.
        AdManager.trackLoadStart(this, startTime, priority, unitId, adType)
        val context = SdkInitializer.appContext
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            listener.onLoadFailed(placementKey, IKAdError(code))
            log("loadCoreAd $code")
            return
        }
        if (unitId.isBlank()) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // The readiness check uses the priority from data, while the listener below receives the
        // adPriority parameter.
        val adPriority2 = data.adPriority ?: 0
        val size = data.cacheSize ?: 0
        // When checkAdReady reports true, loading is refused with READY_CURRENT_AD instead of
        // fetching another ad.
        if (checkAdReady(adPriority2, size, 8)) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        // The holder is passed to MaxRewardedListener, so the listener and the timeout call below
        // use the same AdLoadTask.
        val callbackHolder = Ref.ObjectRef<AdLoadTask?>()
        callbackHolder.element = AdLoadTask(placementKey, data, listener)
        val loadedAdHolder = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val ad = MaxRewardedAd.getInstance(unitId, context)
        ad.setListener(MaxRewardedListener(this, loadedAdHolder, adPriority, ad, data, callbackHolder, scope, adType))
        // MAX loads asynchronously, so this returns before any result; the outcome arrives through
        // MaxRewardedListener.
        ad.loadAd()
        // The timeout is started right after the load request, while the ad is still loading.
        callbackHolder.element?.onTimeout(this, adType)
    }

    override suspend fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, callback: AdLoadListener) {
        // If AppLovin has started, loading starts at once without launching a coroutine.
        if (AdState.isInitialized) {
            super.loadAd(scope, dto, callback)
        } else {
            // Waits up to 3 seconds for AppLovin's start, then loads anyway.
            scope.launch(Dispatchers.IO) {
                var elapsed = 0L
                // The flag is polled every 200 ms, at most 15 times. For example, if
                // initialization finishes at 500 ms, the loop stops after 3 delays, at 600 ms.
                while (elapsed < 3000L && !AdState.isInitialized) {
                    delay(200L)
                    elapsed += 200L
                }
                // The load runs whether or not initialization finished within the 3 seconds.
                super.loadAd(scope, dto, callback)
            }
        }
    }

    /** Shows the MAX rewarded ad of highest priority on [activity]; with none, the show fails. */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) = withContext(Dispatchers.Main) {
        val loaded = getLoadedAd(8)
        // A null loadedAd passes this cast as null, but a non-MaxRewardedAd object makes it throw.
        val ad = loaded?.loadedAd as MaxRewardedAd?
        if (loaded == null || ad == null) {
            reporter.reportShowFailed(placementKey, screen, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            log("not valid Ad")
            return@withContext
        }
        log("showAd start show")
        // Replacing the listener sends show events to MaxShowListener instead of the load
        // listener.
        ad.setListener(MaxShowListener(this@MaxRewardedLoader, reporter, screen, loaded))
        ad.showAd(activity)
    }

    /**
     * Each paid event is reported to Adjust, then the SDK's revenue log. Amounts are always
     * tagged USD.
     */
    fun createRevenueListener(adType: String): MaxAdRevenueListener =
        MaxAdRevenueListener { ad ->
            val revenue = AdjustAdRevenue("applovin_max_sdk")
            revenue.setRevenue(ad.revenue, "USD")
            revenue.setAdRevenueNetwork(ad.networkName)
            revenue.setAdRevenueUnit(ad.adUnitId)
            revenue.setAdRevenuePlacement(placementKey)
            // This second call to setAdRevenueUnit replaces the first, using "unknown" when the
            // unit id is null.
            revenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(revenue)
            // Both the adapter's own ad type and the adType argument are logged with the revenue.
            AdEventTracker.logAdRevenue(
                placementKey,
                ad.revenue,
                "USD",
                ad.adUnitId,
                ad.networkName ?: "unknown",
                getAdType(),
                adType,
            )
        }
}
