/*
 * Loads an AdMob app-open ad for one placement and tracks the revenue of shown ads. loadCoreAd
 * records the start, then stops early and reports failure to the callback when there is no app
 * context, when the trimmed unit id is blank, or when checkAdReady says an ad is ready. Otherwise
 * it builds an AdLoadTask and an AppOpenLoadCallback that share Ref holders, and starts the load
 * on the main thread. Paid events go through createPaidEventListener into trackAdRevenue, which
 * reports to both AdEventTracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.ads6.OpenAdAdapterBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class AdMobLoader :
    OpenAdAdapterBase(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        config: IKAdUnitDto,
        placementKey: String,
        orderKey: String,
        generation: Int,
        forceRenewCachedAd: Boolean,
        callback: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")

        val startTime = System.currentTimeMillis()

        // A null id becomes an empty string, so the blank check below catches null, empty and
        // whitespace-only ids alike. For example, "  " trims to "" and fails with
        // UNIT_AD_NOT_VALID.
        val resolvedAdUnitId = config.adUnitId?.trim().orEmpty()
        val adPriority = config.adPriority ?: 0
        // The load start is tracked before any early-exit check, so failed attempts are recorded
        // too, with priority 0 when unset.
        AdManager.trackLoadStart(this, startTime, adPriority, resolvedAdUnitId, placementKey)
        val ctx = SdkInitializer.appContext

        // The checks run in this order, so a missing context is reported even when the unit id is
        // also blank.
        if (ctx == null) {
            val reason = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onLoadFailed(this.placementKey, IKAdError(reason))
            log("loadCoreAd $reason")
            return
        }

        if (resolvedAdUnitId.isBlank()) {
            callback.onLoadFailed(this.placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        if (checkAdReady(config.adPriority ?: 0, config.cacheSize ?: 0, 4)) {
            callback.onLoadFailed(this.placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // task and loaded are Ref holders shared with the load callback, which can read and
        // replace their contents after this method hands them over.
        val task = Ref.ObjectRef<Any?>().apply {
            element = AdLoadTask(this@AdMobLoader.placementKey, config, callback)
        }
        val loaded = Ref.ObjectRef<Any?>()
        val loadCallback = AppOpenLoadCallback(
            this,
            task,
            placementKey,
            ctx,
            loaded,
            generation,
            config,
            scope,
            resolvedAdUnitId,
        )

        val request = AdRequest.Builder().build()
        // The load is started inside withContext(Dispatchers.Main), so this method suspends until
        // that block returns. After that, onTimeout is called only if the task holder still holds
        // an AdLoadTask.
        withContext(Dispatchers.Main) {
            AppOpenLoadCoroutine(
                this@AdMobLoader,
                startTime,
                adPriority,
                resolvedAdUnitId,
                placementKey,
                ctx,
                request,
                loadCallback,
                null,
            ).invokeSuspend(Result.success(Unit))
        }

        (task.element as AdLoadTask?)?.onTimeout(this, placementKey)
    }

    /**
     * Each call returns a new listener that forwards every paid event for this ad to
     * trackAdRevenue.
     */
    fun createPaidEventListener(ad: AppOpenAd, placementKey: String): OnPaidEventListener =
        OnPaidEventListener { adValue: AdValue ->
            trackAdRevenue(ad, placementKey, adValue)
        }

    private fun trackAdRevenue(ad: AppOpenAd?, placementKey: String, adValue: AdValue) {
        val adRevenue = AdjustAdRevenue("admob_sdk").apply {
            // valueMicros is in millionths of the currency unit, so 2_500_000 micros becomes 2.5.
            setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        }
        // The same converted value goes to AdEventTracker. A null ad falls back to "unknown" for
        // both the unit id and the adapter name.
        AdEventTracker.logAdRevenue(
            this.placementKey,
            adValue.valueMicros / 1_000_000.0,
            adValue.currencyCode,
            ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            adType,
            placementKey,
        )
        adRevenue.setAdRevenuePlacement(adType)
        adRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
        // Adjust receives the event only after placement and unit have been set on it.
        Adjust.trackAdRevenue(adRevenue)
    }

}
