/*
 * Loads and shows Pangle banner ads for this SDK's banner pipeline. loadCoreAd records the load
 * start, rejects the request on a missing app context, a blank unit id or (for non-optional loads)
 * an ad already reported ready, then builds a sized request. It wires a BannerLoadListener and its
 * BannerAdLoadCallback proxy through shared Ref holders, and runs the load action on the main
 * thread. showAd and showLoadedAd take a cached banner, attach an interaction callback and report
 * it ready.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

open class PagBannerAdLoader : ScreenMetrics(AdNetwork.AD_PAG) {
    /**
     * Every early exit calls onLoadFailed with placementKey and returns before any request is
     * built. trackLoadStart runs first, so rejected loads are still recorded with the same start
     * time and priority that the load action receives.
     */
    override suspend fun loadCoreAd(scope: CoroutineScope, dto: IKAdUnitDto, requestId: String, placementName: String, timeoutMs: Int, isOptionalAd: Boolean, callback: AdLoadCallback) {
        log("loadCoreAd pre start")
        val systemTimeMillis = System.currentTimeMillis()
        // A null id becomes an empty string, and trimming turns an id of only spaces into a blank
        // one, so both fail the blank check below.
        val stringValue: String = dto.adUnitId?.trim() ?: ""
        val priority: Int = dto.adPriority ?: 0
        AdManager.trackLoadStart(this, systemTimeMillis, priority, stringValue, requestId)
        val context: Context? = SdkInitializer.appContext
        if (context == null) {
            val sdkErrorCode = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onLoadFailed(placementKey, IKAdError(sdkErrorCode))
            log("loadCoreAd $sdkErrorCode")
            return
        }
        if (stringValue.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }
        // Optional loads skip this check and go ahead even when checkAdReady would report an ad
        // ready.
        if (!isOptionalAd) {
            val cachePriority: Int = dto.adPriority ?: 0
            val cacheSize: Int = dto.cacheSize ?: 0
            if (checkAdReady(cachePriority, cacheSize, 8)) {
                callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }
        log("loadCoreAd start")
        val pAGBannerSize: PAGBannerSize = computeBannerSize(context, placementName)
        // A size DTO is fetched only when the runtime class also implements BannerSizeResolver;
        // otherwise the listener receives null.
        val adSizeDto: IKAdSizeDto? = if (this is BannerSizeResolver) {
            fetchWidgetSize(placementName)
        } else null
        val request = PAGBannerRequest(pAGBannerSize)
        // Holders shared with the load listener
        val loadTask = Ref.ObjectRef<AdLoadTask?>()
        loadTask.element = AdLoadTask(placementKey, dto, callback)
        val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loadListener = Ref.ObjectRef<TypedAdLoadCallback<PAGBannerAd>?>()
        loadListener.element = BannerLoadListener(this, loadedAdRef, timeoutMs, dto, loadTask, scope, requestId, adSizeDto)
        // The proxy holds the Ref rather than the listener itself, so it reaches whatever listener
        // the holder contains when it is called.
        val listenerProxy = BannerAdLoadCallback(loadListener)
        // The load action runs on the main thread, and this suspends until its run returns.
        withContext(Dispatchers.Main) {
            BannerLoadAction(this@PagBannerAdLoader, systemTimeMillis, priority, stringValue, requestId, request, listenerProxy).run()
        }
        // The timeout is armed only after the load action has run; the safe call skips it when the
        // holder has been set to null.
        loadTask.element?.onTimeout(this, requestId)
    }

    /**
     * Requests a banner as wide as the screen in dp and 50 high. For example, 1080 px at density
     * 2.75 gives 392.7, which is truncated to 392 and yields PAGBannerSize(392, 50). A zero
     * density or any exception returns the 320x50 constant.
     */
    open suspend fun computeBannerSize(context: Context, adSize: String): PAGBannerSize {
        return try {
            val metrics = ScreenMetrics.getScreenWidthAndDensity(context)
            val widthPx: Int = (metrics.first as Number).toInt()
            val density: Float = (metrics.second as Number).toFloat()
            // Fall back to the standard banner size when the density is unknown
            if (density == 0f) PAGBannerSize.BANNER_W_320_H_50 else PAGBannerSize((widthPx / density).toInt(), 50)
        } catch (unused: Exception) {
            PAGBannerSize.BANNER_W_320_H_50
        }
    }

    /**
     * The parameter named placementName is the show callback. The coroutine takes the cached ad
     * from getLoadedAd(8) and shows it only when both the holder and its loaded banner are
     * non-null; otherwise it reports NOT_VALID_ADS_TO_SHOW.
     */
    override fun showAd(scope: CoroutineScope, requestId: String, adUnitId: String, placementName: AdShowCallback) {
        AdCoroutineRunner.launch(scope, EmptyCoroutineContext) {
            val cachedAd = getLoadedAd(8)
            if (cachedAd != null && cachedAd.loadedAd as PAGBannerAd? != null) {
                showLoadedAd(cachedAd, requestId, adUnitId, placementName)
            } else {
                placementName.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, placementKey)
            }
        }
    }

    /**
     * The interaction callback is attached before onAdReady, so events raised while the ad is
     * displayed reach BannerAdCallback. When the loaded object is null, no callback is attached,
     * but onAdReady is still called. The parameter placementKey is the callback, while
     * this.placementKey is the loader's own key.
     */
    override fun showLoadedAd(ad: IKSdkBaseLoadedAd, screenName: String, unitKey: String, placementKey: AdShowCallback) {
        val adScriptName = AdScriptName.getShowValue(ad.adPriority)
        log("showAdWithAdObject start show")
        val loadedAd: PAGBannerAd? = ad.loadedAd as PAGBannerAd?
        loadedAd?.setAdInteractionCallback(BannerAdCallback(this, ad, screenName, placementKey, adScriptName))
        log("showAdWithAdObject start show $screenName")
        placementKey.onAdReady(ad, adScriptName, this.placementKey)
    }
}
