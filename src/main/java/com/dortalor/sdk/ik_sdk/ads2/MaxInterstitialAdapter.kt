/*
 * Loads MAX interstitials and builds the revenue listener used when one is shown. loadCoreAd
 * tracks the load start and rejects a missing context, a blank unit or enough ready ads with
 * separate error codes. It then creates a MaxInterstitialAd, attaches InterstitialAdListener with
 * shared Ref cells for the task and the loaded ad, and starts both the load and its timeout.
 * MaxShowTask later fetches the ad and attaches createRevenueListener before showing it.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AppLovin MAX interstitial loader (the interstitial controller's MAX network): loads a
 * MaxInterstitialAd by unit; InterstitialAdListener hands its answer to the load task.
 */
class MaxInterstitialAdapter : InterstitialAdBase(AdNetwork.AD_MAX) {

    /** Takes the show events of an ad that has no listener of its own. */
    var defaultListener: AdEventListener? = null

    /**
     * Read-only alias of the base adType.
     */
    val adFormat: String get() = adType

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, placement: String, tag: String, order: Int, isReload: Boolean, callback: AdLoadCallback) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val unitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        // The start is tracked before the checks, so loads that fail below are still tracked as
        // started.
        AdManager.trackLoadStart(this, startTime, priority, unitId, placement)
        val context = SdkInitializer.appContext
        if (context == null) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        if (unitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // This check runs on every load, reload or not; the limit 8 matches the one MaxShowTask
        // passes to getLoadedAd.
        if (checkAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        log("loadCoreAd start")
        // Typed as Any? and cast back at the timeout call; the Ref lets the listener and this
        // method share one task cell.
        val task = Ref.ObjectRef<Any?>()
        task.element = AdLoadTask(placementKey, adUnit, callback)
        val loaded = Ref.ObjectRef<Any?>()
        val ad = MaxInterstitialAd(unitId, context)
        // The listener is attached before loadAd, so a load result cannot arrive before anything
        // is listening.
        ad.setListener(InterstitialAdListener(this, loaded, order, ad, adUnit, task, scope, placement))
        ad.loadAd()
        (task.element as AdLoadTask?)?.onTimeout(this, placement)
    }

    /** Each paid event is reported to Adjust and the SDK's revenue log, tagged USD. */
    fun createRevenueListener(placement: String): MaxAdRevenueListener =
        MaxAdRevenueListener { ad ->
            val revenue = AdjustAdRevenue("applovin_max_sdk")
            // Unlike AdLoaderHelper, the Adjust placement here is the show placement and the
            // network name is set; a null unit id becomes unknown for Adjust but is passed
            // unchanged to the tracker.
            revenue.setRevenue(ad.revenue, "USD")
            revenue.setAdRevenueNetwork(ad.networkName)
            revenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
            revenue.setAdRevenuePlacement(placement)
            Adjust.trackAdRevenue(revenue)
            AdEventTracker.logAdRevenue(placementKey, ad.revenue, "USD", ad.adUnitId, ad.networkName ?: "unknown", adType, placement)
        }
}
