/*
 * Loads, shows and bills AdMob native ads for the SDK's native controller. A load records its
 * start with AdManager, resolves the unit id and priority, checks for an application context and
 * then runs the native load job on the main dispatcher. Showing attaches a paid-event listener to
 * the NativeAd, installs an AdMobShowListener on the loaded-ad wrapper and hands the wrapper to
 * the caller through onAdReady. Each paid event is converted from micros and reported both to
 * AdEventTracker and to Adjust.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdMobAdLoader : BaseNativeController(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        activityId: String,
        tag: String,
        adType: Int,
        isPreload: Boolean,
        listener: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startedAtMs = System.currentTimeMillis()
        // A unit without a priority counts as priority 0, and a null unit id becomes an empty
        // string; surrounding spaces are trimmed from the id before it is tracked or loaded.
        val adPriority = adUnit.adPriority ?: 0
        val adUnitId = adUnit.adUnitId?.trim().orEmpty()
        AdManager.trackLoadStart(this, startedAtMs, adPriority, adUnitId, activityId)
        // Without an application context the load fails right away
        val context = SdkInitializer.appContext ?: run {
            val errorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            listener.onLoadFailed(placementKey, IKAdError(errorCode))
            log("loadCoreAd $errorCode")
            return
        }
        // The load job runs on the main dispatcher, and loadCoreAd suspends until it returns; the
        // caller's scope is passed along to it.
        withContext(Dispatchers.Main) {
            LoadNativeAdCoroutine(
                adUnitId,
                listener,
                this@AdMobAdLoader,
                isPreload,
                adUnit,
                context,
                startedAtMs,
                adPriority,
                activityId,
                adType,
                scope
            ).run()
        }
    }

    override fun loadAd(
        scope: CoroutineScope,
        adId: String,
        activityId: String,
        callbackRef: AdShowCallback
    ) {
        // Returns at once; the cached-ad show job runs later, in a coroutine launched on the main
        // dispatcher within the given scope.
        scope.launch(Dispatchers.Main, block = AdCoroutineRunner({
            CachedNativeAdShowJob(this@AdMobAdLoader, activityId, adId, callbackRef).run()
        }))
    }


    override fun showLoadedAd(
        adObject: IKSdkBaseLoadedAd,
        adUnitKey: String,
        activityId: String,
        callback: AdShowCallback
    ) {
        val showValue = AdScriptName.getShowValue(adObject.adPriority)
        val loadedAd = adObject.loadedAd as NativeAd?
        if (loadedAd != null) {
            val paidEventListener = (adObject.loadedAd as NativeAd?)?.let {
                createPaidEventListener(it, adObject.unitId ?: "unknown", activityId)
            }
            loadedAd.setOnPaidEventListener(paidEventListener)
        }
        log("showAdWithAdObject start show")
        // Replaces any listener set by an earlier show of the same wrapper.
        adObject.listener = AdMobShowListener(callback, showValue, placementKey)
        log("showAdWithAdObject start show $activityId")
        callback.onAdReady(adObject, showValue, placementKey)
    }


    fun createPaidEventListener(ad: NativeAd?, unitId: String, activityId: String): OnPaidEventListener {
        return OnPaidEventListener { adValue: AdValue ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 2,500,000 micros becomes 2.5.
            adRevenue.setRevenue(adValue.valueMicros / 1E06, adValue.currencyCode)
            // Falls back to "unknown" when the ad, its response info or the adapter class name is
            // null.
            val mediationAdapter = ad?.responseInfo?.mediationAdapterClassName ?: "unknown"
            AdEventTracker.logAdRevenue(
                placementKey,
                adValue.valueMicros / 1E06,
                adValue.currencyCode,
                unitId,
                mediationAdapter,
                name,
                activityId
            )
            adRevenue.setAdRevenuePlacement(activityId)
            adRevenue.setAdRevenueUnit(unitId)
            Adjust.trackAdRevenue(adRevenue)
        }
    }

}
