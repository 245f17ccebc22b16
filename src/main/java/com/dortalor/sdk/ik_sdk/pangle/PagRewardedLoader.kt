package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pangle rewarded ad loader.
 * Before requesting the unit it checks that the SDK context is available, that the
 * unit id is not blank and that no ad is already ready.
 */
class PagRewardedLoader : RewardAdAdapterBase(AdNetwork.AD_PAG) {
    /** An ad of this loader is on screen. */
    var isAdShowing: Boolean = false


    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        unit: IKAdUnitDto,
        adKey: String,
        loadKey: String,
        biddingPrice: Int,
        isBidding: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string, so the blank check below rejects it.
        val unitId = unit.adUnitId?.trim() ?: ""
        val priority = unit.adPriority ?: 0

        // Tracked before any validation, so attempts that fail the checks below are recorded too.
        AdManager.trackLoadStart(this, startTime, priority, unitId, adKey)

        if (SdkInitializer.appContext == null) {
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

        // A true result means an ad is already ready, so no new request is made; missing priority
        // or cache size count as 0.
        val isFull = checkAdReady(unit.adPriority ?: 0, unit.cacheSize ?: 0, 4)

        if (isFull) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // The observer is shared with the load listener through a Ref, and finish below runs only
        // if its element is still non-null.
        val observer = Ref.ObjectRef<AdLoadTask?>()
        observer.element = AdLoadTask(placementKey, unit, listener)
        val loadedAd = Ref.ObjectRef<Any?>()
        val loadListener = RewardedLoadCallback(this, observer, adKey, loadedAd, biddingPrice, unit, scope)
        val request = PAGRewardedRequest()

        // The Pangle request itself is issued on the main thread
        withContext(Dispatchers.Main) {
            // The load task gets the same start time, priority and trimmed unit id that were
            // tracked above.
            PagRewardedLoadCoroutine(
                this@PagRewardedLoader,
                startTime,
                priority,
                unitId,
                adKey,
                request,
                loadListener
            ).run()
        }

        // Runs only after the main-thread block has returned.
        observer.element?.onTimeout(this, adKey)
    }

    override suspend fun showAd(scope: CoroutineScope, activity: Activity, screen: String, reporter: AdEventReporter) {
        RewardedShowLambda(this, reporter, screen, activity).invoke()
    }
}
