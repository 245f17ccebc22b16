/*
 * Runs one native-ad load for a Pangle unit. It first rejects blank unit ids, and also a loader
 * that already has an ad ready unless told to skip that check; each case is reported as a load
 * failure. Otherwise it builds an AdLoadTask and a NativeLoadListener that share references. It
 * then records the load start, asks Pangle to load with a NativeAdLoadCallback, and finally hands
 * the task to its timeout handling.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class NativeLoadCoroutine(
    private val unitId: String,
    private val callback: AdLoadCallback,
    private val loader: PagNativeAdLoader,
    private val skipReadyCheck: Boolean,
    private val adUnitDto: IKAdUnitDto,
    private val startTime: Long,
    private val priority: Int,
    private val adId: String,
    private val adType: Int,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        if (unitId.isBlank()) {
            callback.onLoadFailed(loader.placementKey, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            loader.log("loadCoreAd unit empty")
            return
        }

        // Priority and cache size come from the unit and default to 0 when absent. With
        // skipReadyCheck set, the load goes ahead even if an ad is ready.
        if (!skipReadyCheck && loader.checkAdReady(adUnitDto.adPriority ?: 0, adUnitDto.cacheSize ?: 0, 8)) {
            SdkLog.logDebug("cnnnnad_show") {
                "size=${loader.loadedAds.size}"
            }
            callback.onLoadFailed(loader.placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            loader.log("loadCoreAd an ad ready")
            return
        }

        loader.log("loadCoreAd start")
        // The task and result slots are Ref boxes, so the listener can clear the task after
        // reporting and the timeout step sees that change.
        val loadTask = Ref.ObjectRef<AdLoadTask?>()
        loadTask.element = AdLoadTask(loader.placementKey, adUnitDto, callback)
        val nativeAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val nativeListener = Ref.ObjectRef<TypedAdLoadCallback<PAGNativeAd>?>()
        nativeListener.element = NativeLoadListener(
            nativeAd, loader, adType, adUnitDto, loadTask, scope, adId
        )
        AdManager.trackLoadStart(loader, startTime, priority, unitId, adId)
        val request2 = PAGNativeRequest()
        PAGNativeAd.loadAd(
            unitId,
            request2,
            NativeAdLoadCallback(loader, nativeListener)
        )
        // This runs right after loadAd returns. If the listener has already cleared the task, the
        // safe call does nothing.
        loadTask.element?.onTimeout(loader, adId)
    }
}
