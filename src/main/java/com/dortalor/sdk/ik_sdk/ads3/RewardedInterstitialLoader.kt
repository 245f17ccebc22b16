/*
 * Loads and shows rewarded interstitial ads through Ad Manager and reports their paid events.
 * Before loading, it checks in order for an app context, a non-blank unit id and whether an ad is
 * already ready. It stops with a load failure at the first check that fails. Otherwise it builds a
 * pending load task and a load callback that share references, runs the load action on the main
 * thread, and then gives any still-pending task its timeout handling. Showing is handed to a
 * shower on the main thread, and revenue goes to the SDK's event tracker and to Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedInterstitialLoader: RewardAdAdapterBase(AdNetwork.AD_MANAGER) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        idAds: String,
        tag: String,
        configID: Int,
        forceLoad: Boolean,
        callbackRef: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // The unit id is trimmed and a null id becomes empty, so a missing or whitespace-only id
        // fails the blank check below.
        val adUnit1 = adUnit.adUnitId?.trim().orEmpty()
        val adPriority = adUnit.adPriority ?: 0
        AdManager.trackLoadStart(this, startTime, adPriority, adUnit1, idAds)
        val context = SdkInitializer.appContext
        if (context == null) {
            callbackRef.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")

            return
        }

        if (adUnit1.isBlank()) {
            callbackRef.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        val adCache1 = adUnit.cacheSize ?: 0
        val priority = adUnit.adPriority ?: 0
        // The load stops here when checkAdReady returns true for this priority and cache size.
        if (checkAdReady(priority, adCache1, 8)) {
            callbackRef.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // The task is held in a mutable reference shared with the load callback, which clears it
        // once it reports a result.
        val callback = Ref.ObjectRef<Any?>()
        callback.element = AdLoadTask(
            placementKey,
            adUnit,
            callbackRef
        )

        val adRef = Ref.ObjectRef<Any?>()
        val ad = RewardedInterstitialLoadCallback(
            this,
            callback,
            idAds,
            context,
            adRef,
            configID,
            adUnit,
            scope
        )
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        // The load action runs on the main thread. Afterwards, if the callback has not yet cleared
        // the task, the task's onTimeout is called with this loader and idAds.
        withContext(Dispatchers.Main) {
            RewardedInterstitialLoadAction(
                this@RewardedInterstitialLoader,
                startTime,
                adPriority,
                adUnit1,
                idAds,
                context,
                adRequest,
                ad
            )()
        }
        (callback.element as AdLoadTask?)?.onTimeout(this, idAds)
    }

    fun createPaidEventListener(
        ad: RewardedInterstitialAd?,
        placement: String
    ): OnPaidEventListener {
        return OnPaidEventListener { value ->
            reportPaidEvent(this, ad, placement, value)
        }
    }

    companion object {
        fun reportPaidEvent(
            adLoader: RewardedInterstitialLoader,
            ad: RewardedInterstitialAd?,
            placement: String,
            value: AdValue
        ) {
            val aj = AdjustAdRevenue("admob_sdk")
            // Revenue arrives in micros and is divided by one million, so 1,500,000 micros becomes
            // 1.5 in the reported currency.
            aj.setRevenue(value.valueMicros.toDouble() / 1_000_000, value.currencyCode)
            // The same amount is logged to the SDK's event tracker. A null ad or a missing
            // mediation adapter name falls back to "unknown".
            AdEventTracker.logAdRevenue(adLoader.placementKey,
                value.valueMicros.toDouble() / 1000000,
                value.currencyCode,
                ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adLoader.adType,
                placement
            )
            aj.adRevenuePlacement = adLoader.adType
            aj.adRevenueUnit = ad?.adUnitId ?: "unknown"
            // The Adjust record is sent only after its placement and unit fields are filled in.
            Adjust.trackAdRevenue(aj)
        }
    }

    /**
     * Switches to the main thread and lets a new RewardedInterstitialShower pick and display the
     * ad.
     */
    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) =
        withContext(Dispatchers.Main) { RewardedInterstitialShower(this@RewardedInterstitialLoader, reporter, screen, activity).show() }
}
