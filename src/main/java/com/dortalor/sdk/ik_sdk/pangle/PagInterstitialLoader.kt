/*
 * Loads Pangle interstitial ads for this loader's placement. loadCoreAd records a load start, then
 * stops with a load failure when there is no app context, the trimmed unit id is blank, or an ad
 * is already ready. Otherwise it puts an AdLoadTask in a shared reference and builds a
 * PagInterstitialLoadCallback that reports into it. It then starts the Pangle load on the main
 * dispatcher and afterwards hands the task to its timeout handling.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads5.InterstitialAdBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PagInterstitialLoader : InterstitialAdBase(AdNetwork.AD_PAG) {
    /** An ad of this loader is on screen. */
    var isAdShowing: Boolean = false

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnitDto: IKAdUnitDto,
        adId: String,
        key: String,
        adType: Int,
        isValidId: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A missing unit id becomes an empty string, so it fails the blank check below instead of
        // throwing.
        val unitId = adUnitDto.adUnitId?.trim() ?: ""
        val priority = adUnitDto.adPriority ?: 0
        // This first start record is made before any validation, so loads that fail the early
        // checks are still recorded. A second record is made just before the actual Pangle call.
        AdManager.trackLoadStart(this, startTime, priority, unitId, adId)
        // The context value itself is not used here; only its presence is checked.
        SdkInitializer.appContext ?: run {
            callback.onLoadFailed(
                placementKey,
                IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            ).also {
                log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            }
            return
        }
        if (unitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        if (checkAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 4)) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        val loadListener = Ref.ObjectRef<AdLoadTask?>()
        loadListener.element = AdLoadTask(placementKey, adUnitDto, callback)
        val ppubInterstitialAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loadCallback = PagInterstitialLoadCallback(
            this,
            loadListener,
            adId,
            ppubInterstitialAd,
            adType,
            adUnitDto,
            scope
        )
        PAGInterstitialRequest().let { request2 ->
            withContext(Dispatchers.Main) {
                AdManager.trackLoadStart(this@PagInterstitialLoader, startTime, priority, unitId, adId)
                PAGInterstitialAd.loadAd(
                    unitId,
                    request2,
                    loadCallback
                )
            }
        }
        loadListener.element?.onTimeout(this, adId)
    }

}
