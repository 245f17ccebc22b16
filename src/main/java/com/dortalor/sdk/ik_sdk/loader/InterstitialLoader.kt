/*
 * Loads AdMob interstitials for one ad unit and tracks their revenue. loadCoreAd rejects a load
 * for three reasons, each sent to the callback with its own error code: no app context, a blank
 * unit id, or an ad already ready. Otherwise it builds an AdLoadTask held in a Ref, which the load
 * callback shares, and runs the load on the main thread. A task still set after that step is
 * reported as a timeout. Paid events are converted to currency units and sent to both the SDK
 * tracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** AdMob interstitial loader: loads interstitial ads through Google Mobile Ads, by unit. */
class InterstitialLoader : InterstitialAdBase(AdNetwork.AD_MOB) {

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
        // A null unit id becomes empty, so the blank check below rejects it.
        val adUnitId = adUnit.adUnitId?.trim().orEmpty()
        val priority = adUnit.adPriority ?: 0
        val context = SdkInitializer.appContext
        if (context == null) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        if (adUnitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // A ready ad already cached for this priority and cache size ends the load with
        // READY_CURRENT_AD.
        if (checkAdReady(priority, adUnit.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        // The Ref lets the load callback and this method share one mutable task slot, since
        // AdMobInterstitialLoadCallback receives the same Ref instance.
        val task = Ref.ObjectRef<AdLoadTask?>()
        task.element = AdLoadTask(placementKey, adUnit, callback)
        val loaded = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loadCallback = AdMobInterstitialLoadCallback(this, adUnitId, task, placement, context, loaded, order, adUnit, scope)
        withContext(Dispatchers.Main) {
            LoadInterstitialCoroutine(this@InterstitialLoader, startTime, priority, adUnitId, placement, context, AdRequest.Builder().build(), loadCallback).run()
        }
        // Reports a timeout only when task.element is still non-null after the main-thread load
        // step has returned.
        task.element?.onTimeout(this, placement)
    }

    /** Reports each paid event of [ad] to the SDK's revenue event and to Adjust. */
    fun createPaidEventListener(ad: InterstitialAd?, placement: String): OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val revenue = adValue.valueMicros / 1_000_000.0
            // Revenue is in currency units, for example 2_500_000 micros give 2.5.
            AdEventTracker.logAdRevenue(placementKey, revenue, adValue.currencyCode, ad?.adUnitId ?: "unknown",
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown", adType, placement)
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(revenue, adValue.currencyCode)
            Adjust.trackAdRevenue(adRevenue)
        }
}
