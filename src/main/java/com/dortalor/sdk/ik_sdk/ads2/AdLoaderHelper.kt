// The AppLovin MAX app-open ad loader: loads MaxAppOpenAd units for the open-ad flow and tracks their revenue.
package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads6.OpenAdAdapterBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Loads MAX app-open ads: loadCoreAd validates the unit, builds a MaxAppOpenAd and lets
 * AppOpenAdListener report the result to an AdLoadTask; adShowing is set from outside, as
 * AppOpenAdShowListener does when an ad is displayed.
 */
class AdLoaderHelper : OpenAdAdapterBase(AdNetwork.AD_MAX) {
    var listener: AdEventListener? = null
    private var adShowing = false

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    /**
     * Exposes getLoadedAd with the caller's limit.
     */
    suspend fun getReadyAd(limit: Int): IKSdkBaseLoadedAd? = getLoadedAd(limit)

    /**
     * Each paid event goes both to Adjust and to AdEventTracker in USD; here the Adjust placement
     * is set to adType, while the tracker also receives the show placement.
     */
    fun createRevenueListener(placement: String) = MaxAdRevenueListener { ad ->
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(ad.revenue, "USD")
        AdEventTracker.logAdRevenue(placementKey, ad.revenue, "USD", ad.adUnitId, ad.networkName ?: "unknown", adType, placement)
        adRevenue.setAdRevenuePlacement(adType)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        Adjust.trackAdRevenue(adRevenue)
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        adUnitId: String,
        placement: String,
        priority: Int,
        isReady: Boolean,
        listener: AdLoadCallback,
    ) {
        // orEmpty turns a missing unit id into an empty string, which the blank check below
        // rejects.
        val unitId = adUnitDto.adUnitId?.trim().orEmpty()
        val context = SdkInitializer.appContext
        if (context == null || unitId.isBlank()) {
            listener.onLoadFailed(placementKey, IKAdError(if (context == null) IKSdkErrorCode.CONTEXT_NOT_VALID else IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // The limit passed here is 4, where the banner and interstitial loaders pass 8, and this
        // check runs on every call.
        if (checkAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 4)) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        log("loadCoreAd start")
        // Held in a Ref so that the listener and the onTimeout call below read the same cell; when
        // that cell is null, no timeout is armed.
        val task = Ref.ObjectRef<AdLoadTask?>()
        task.element = AdLoadTask(placementKey, adUnitDto, listener)
        val appOpenAd = MaxAppOpenAd(unitId, context)
        // The listener is set before loadAd so no load callback is missed; it receives a fresh
        // empty Ref for the loaded ad.
        appOpenAd.setListener(AppOpenAdListener(this, Ref.ObjectRef(), priority, appOpenAd, adUnitDto, task, scope, adUnitId))
        appOpenAd.loadAd()
        // The timeout is keyed by the caller's adUnitId parameter, not by the trimmed unitId from
        // the ad unit.
        task.element?.onTimeout(this, adUnitId)
    }

    companion object {
        /**
         * Static entry that runs loadAd on the given instance, so callers outside the class can
         * reach the load flow.
         */
        @JvmStatic
        suspend fun superLoadAd(owner: AdLoaderHelper, scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener) =
            owner.loadAd(scope, adapterDto, listener)
    }
}
