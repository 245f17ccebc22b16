package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.analytics.RevenueLogger
import com.dortalor.sdk.ik_sdk.core.ScopeHolder
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.RevenueCallback
import com.dortalor.sdk.ik_sdk.loadflow.LoadCallbackWrapper
import com.dortalor.sdk.ik_sdk.loadflow.trackLoadStart
import com.dortalor.sdk.ik_sdk.loadflow.trackPreLoad
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LaunchContextProvider
import unnamed.reportLoadFailure

public class MaxRewardedLoader public constructor() : RewardAdAdapterBase(AdNetwork.AD_MAX) {

    var adListener: AdEventListener? = null

    /**
     * Checks run in order: app context, unit id, then an already-ready ad. Each failure reports
     * through listener and returns before any MAX request is made.
     */
    override suspend fun loadCoreAd(scope: CoroutineScope, data: IKAdUnitDto, adType: String, adUnitId: String, adPriority: Int, isLast: Boolean, listener: AdLoadCallback) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null unit id becomes "", which the blank check below rejects.
        val unitId = data.adUnitId?.trim()?.toString() ?: ""
        val priority = data.adPriority ?: 0
        trackPreLoad(startTime, priority, unitId, adType)
        val context = ScopeHolder.appContext
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(reportLoadFailure(listener, adNetworkName, IKAdError(code), "loadCoreAd ", code))
            return
        }
        if (unitId.isBlank()) {
            listener.onFailure(adNetworkName, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        val adPriority2 = data.adPriority ?: 0
        val size = data.cacheSize ?: 0
        // When hasReadyAd reports true, loading is refused with READY_CURRENT_AD instead of
        // fetching another ad.
        if (hasReadyAd(adPriority2, size, 8)) {
            listener.onFailure(adNetworkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val callbackHolder = Ref.ObjectRef<LoadCallbackWrapper?>()
        callbackHolder.element = LoadCallbackWrapper(adNetworkName, data, listener)
        val loadedAdHolder = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val ad = MaxRewardedAd.getInstance(unitId, context)
        val revenueListenerFactory = RevenueListenerFactory(this)
        // The listener gets both holders before loadAd, so every load event can reach them.
        ad.setListener(MaxRewardedListener(this, loadedAdHolder, adPriority, ad, data, revenueListenerFactory, callbackHolder, scope, adType))
        trackLoadStart(startTime, priority, unitId, adType)
        ad.loadAd()
        // The ?. call skips this if the holder was set to null before loadAd returned.
        callbackHolder.element?.onLoadRequested(this, adType)
    }

    override fun loadAd(scope: CoroutineScope, adUnit: IKAdapterDto, listener: AdLoadListener) {
        // If the flag is already set, loading starts at once without launching a coroutine.
        if (PrefsHolder.ready) {
            super.loadAd(scope, adUnit, listener)
        } else {
            // Waits up to 3 seconds for the ready flag, then loads anyway.
            scope.launch(LaunchContextProvider.get(), block = AdCoroutineRunner {
                var elapsed = 0L
                // At most 15 waits of 200 ms. super.loadAd runs once either way, whether or not
                // the flag became set.
                while (elapsed < 3000L && !PrefsHolder.ready) {
                    delay(200L)
                    elapsed += 200L
                }
                super.loadAd(scope, adUnit, listener)
            })
        }
    }

    /**
     * Each paid event is reported to Adjust, then RevenueLogger, then revenueCallback. Amounts are
     * always tagged USD.
     */
    fun createRevenueListener(adType: String, revenueCallback: RevenueCallback): MaxAdRevenueListener =
        MaxAdRevenueListener { ad ->
            val revenue = AdjustAdRevenue("applovin_max_sdk")
            revenue.setRevenue(ad.revenue, "USD")
            revenue.setAdRevenueNetwork(ad.networkName)
            revenue.setAdRevenueUnit(ad.adUnitId)
            revenue.setAdRevenuePlacement(placement)
            revenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(revenue)
            RevenueLogger.logRevenue(
                adNetworkName,
                ad.revenue,
                "USD",
                ad.adUnitId,
                ad.networkName ?: "unknown",
                placement,
                adType,
            )
            revenueCallback.onAdPaid(adNetworkName, adType, "", ad.adUnitId)
        }
}
