/*
 * Loads and shows Pangle native ads. loadCoreAd records the load start and checks only the app
 * context; it then hands the unit id, optional flag, DTO, timing and callback to
 * NativeLoadCoroutine on the main thread. loadAd takes a cached ad and startLoad takes an ad
 * object passed in by the caller. Both end in showLoadedAd, which reports the ad ready without
 * attaching any interaction listener.
 */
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
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ResourceUtils

class PagNativeAdLoader : BaseNativeController(AdNetwork.AD_PAG) {
    override fun showLoadedAd(ad: IKSdkBaseLoadedAd, placement: String, adUnitId: String, callback: AdShowCallback) {
        val adScriptName = AdScriptName.getShowValue(ad.adPriority)
        log("showAdWithAdObject start show $adUnitId")
        callback.onAdReady(ad, adScriptName, placementKey)
    }

    /**
     * The holder must already be a loaded-ad object; anything else, including null, fails
     * immediately with NOT_VALID_ADS_TO_SHOW.
     */
    override fun startLoad(scope: CoroutineScope, screenName: String, adUnitId: String, holder: Any?, callback: AdShowCallback) {
        if (holder !is IKSdkBaseLoadedAd) {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, placementKey)
            return
        }
        // The show step runs on the context built by ResourceUtils.createContext rather than
        // directly on the caller's thread.
        AdCoroutineRunner.launch(scope, ResourceUtils.createContext()) {
            showLoadedAd(holder, screenName, adUnitId, callback)
        }
    }

    /**
     * Unlike the banner loader, this method performs no blank-id or ready-ad check itself; the
     * trimmed id and isOptionalAd go to NativeLoadCoroutine unchanged.
     */
    override suspend fun loadCoreAd(scope: CoroutineScope, dto: IKAdUnitDto, requestId: String, placementName: String, timeoutMs: Int, isOptionalAd: Boolean, callback: AdLoadCallback) {
        log("loadCoreAd pre start")
        val systemTimeMillis: Long = System.currentTimeMillis()
        val safeAdUnitId: String = dto.adUnitId?.trim() ?: ""
        val priority: Int = dto.adPriority ?: 0
        AdManager.trackLoadStart(this, systemTimeMillis, priority, safeAdUnitId, requestId)
        val context: Context? = SdkInitializer.appContext
        if (context == null) {
            val sdkErrorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onLoadFailed(placementKey, IKAdError(sdkErrorCode))
            log("loadCoreAd $sdkErrorCode")
            return
        }
        // The actual native request runs in the background
        withContext(Dispatchers.Main) {
            NativeLoadCoroutine(safeAdUnitId, callback, this@PagNativeAdLoader, isOptionalAd, dto, systemTimeMillis, priority, requestId, timeoutMs, scope).run()
        }
    }

    /**
     * Shows from the cache only: getLoadedAd(8) must return a holder whose loaded object is a
     * PAGNativeAd. A missing holder or a null ad reports NOT_VALID_ADS_TO_SHOW to options.
     */
    override fun loadAd(scope: CoroutineScope, screenName: String, unitKey: String, options: AdShowCallback) {
        AdCoroutineRunner.launch(scope, Dispatchers.Main) {
            val result = getLoadedAd(8)
            val nativeAd = result?.loadedAd as PAGNativeAd?
            if (result != null && nativeAd != null) {
                log("showAd cache1")
                showLoadedAd(result, screenName, unitKey, options)
            } else {
                options.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), unitKey, placementKey)
            }
        }
    }
}
