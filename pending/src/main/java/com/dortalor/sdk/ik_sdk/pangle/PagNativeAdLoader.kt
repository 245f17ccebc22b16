package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineDispatcherRunner
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.HashUtils
import unnamed.LoadedAdHolder
import unnamed.ResourceUtils

class PagNativeAdLoader : BaseNativeController(AdNetwork.AD_PAG) {
    /**
     * Reports the ad as ready under a show script name taken from its priority. No interaction
     * callback is attached to the native ad here.
     */
    override fun showLoadedAd(ad: IKSdkBaseLoadedAd, placement: String, adUnitId: String, callback: AdShowCallback) {
        val adScriptName = AdScriptName.getShowValue(ad.adPriority)
        log("showAdWithAdObject start show $adUnitId")
        callback.onAdReady(ad, adScriptName, placementKey)
    }

    override fun startLoad(scope: CoroutineScope, screenName: String, adUnitId: String, holder: LoadedAdHolder, callback: AdShowCallback) {
        // A holder without an ad object fails at once with NOT_VALID_ADS_TO_SHOW, and no coroutine
        // is launched.
        if (holder.adObject == null) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, placementKey)
            return
        }
        AdCoroutineRunner.launch(scope, ResourceUtils.createContext()) {
            showNativeAdObject(this@PagNativeAdLoader, holder, callback, adUnitId, screenName)
        }
    }

    override suspend fun loadAd(scope: CoroutineScope, dto: IKAdUnitDto, requestId: String, placementName: String, timeoutMs: Int, isOptionalAd: Boolean, callback: AdLoadCallback) {
        log("loadCoreAd pre start")
        // This start time goes to both the tracker and loadNativeAd, so load timing counts from
        // this point.
        val systemTimeMillis: Long = System.currentTimeMillis()
        // A null unit id becomes an empty string and is passed on unchanged.
        val safeAdUnitId: String = dto.adUnitId?.trim() ?: ""
        val priority: Int = dto.adPriority ?: 0
        // The load start is tracked before the context check, so a load that fails for lack of
        // context is still recorded.
        AdManager.trackLoadStart(this, systemTimeMillis, priority, safeAdUnitId, requestId)
        val context: Context? = SdkInitializer.appContext
        if (context == null) {
            val sdkErrorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            log(HashUtils.reportLoadError(callback, placementKey, IKAdError(sdkErrorCode), "loadCoreAd ", sdkErrorCode))
            return
        }
        // The actual native request runs in the background
        AdCoroutineDispatcherRunner.launch(scope, ResourceUtils.createContext() + Dispatchers.IO) {
            loadNativeAd(this@PagNativeAdLoader, safeAdUnitId, callback, isOptionalAd, dto, systemTimeMillis, priority, requestId, timeoutMs, scope)
        }
    }

    override fun showAd(scope: CoroutineScope, screenName: String, unitKey: String, options: AdShowCallback) {
        AdCoroutineDispatcherRunner.launch(scope, Dispatchers.Main) {
            // A non-null loadedAd is cast to PAGNativeAd, and a value of another type throws. Only
            // a present ad is shown. Otherwise the show fails with NOT_VALID_ADS_TO_SHOW.
            val result = getBannerAdObject(8)
            val nativeAd = result?.loadedAd as PAGNativeAd?
            if (result != null && nativeAd != null) {
                log("showAd cache1")
                showLoadedAd(result, unitKey, screenName, options)
            } else {
                options.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), unitKey, placementKey)
            }
        }
    }
}
