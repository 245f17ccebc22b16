package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ad Manager rewarded loader: loads rewarded ads through Google Ad Manager, by unit.
 * A load is tracked before its checks; each result reaches the callback once, through the
 * unit's AdLoadTask.
 */
class AdManager : RewardAdAdapterBase(AdNetwork.AD_MANAGER) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        tag: String,
        order: Int,
        isReload: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        val adUnitId = adUnit.adUnitId?.trim().orEmpty()
        val priority = adUnit.adPriority ?: 0
        val context = SdkInitializer.appContext
        if (context == null) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            return
        }
        if (adUnitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        if (checkAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")
        val task = Ref.ObjectRef<Any?>()
        task.element = AdLoadTask(placementKey, adUnit, callback)
        val loaded = Ref.ObjectRef<Any?>()
        val loadCallback = RewardedLoadCallback(this, task, placement, context, loaded, order, adUnit, scope)
        val request = AdManagerAdRequest.Builder().build()
        // The request is made on the main thread; the load action tracks the load start.
        withContext(Dispatchers.Main) {
            RewardedLoadLambda(this@AdManager, startTime, priority, adUnitId, placement, context, request, loadCallback).load()
        }
        (task.element as AdLoadTask?)?.onTimeout(this, placement)
    }

    /** Reports each paid event of [ad] to the SDK's revenue event and to Adjust. */
    override fun createPaidEventListener(ad: RewardedAd?, placement: String): OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val revenue = adValue.valueMicros / 1_000_000.0
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(revenue, adValue.currencyCode)
            AdEventTracker.logAdRevenue(
                placementKey,
                revenue,
                adValue.currencyCode,
                ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adType,
                placement
            )
            adRevenue.setAdRevenuePlacement(adType)
            adRevenue.setAdRevenueUnit(ad?.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adRevenue)
        }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) {
        ShowRewardedAd(this, reporter, screen, activity).show()
    }
}
