/*
 * Loads Pangle native ads for full-screen use and passes loaded ads to the show callback. loadAd
 * holds back loading until the SDK state reports initialization, handing the wait to
 * PagLoadTimeoutCoroutine on the IO dispatcher. loadCoreAd checks the context, unit id and cache,
 * then starts a native request. Its result travels from PagNativeLoadCallback to
 * NativeLoadResultListener to AdLoadTask. These three share Ref holders, and each clears its
 * holder after reporting, so a load reports at most once along that chain.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ResourceUtils

class PagAdLoader : NativeFullScreenAd(AdNetwork.AD_PAG) {

    /**
     * Reaches the base loadAd without this class's initialization check, so
     * PagLoadTimeoutCoroutine can load after waiting without re-entering the override and
     * launching another wait.
     */
    internal suspend fun loadAdWithAdapter(
        scope: CoroutineScope,
        adapterDto: IKAdapterDto,
        loadListener: AdLoadListener,
    ) = super.loadAd(scope, adapterDto, loadListener)

    override suspend fun loadAd(
        scope: CoroutineScope,
        adapterDto: IKAdapterDto,
        loadListener: AdLoadListener,
    ) {
        // When already initialized, loading goes straight through; otherwise this returns at once
        // and the launched coroutine does the load later, within the given scope.
        if (AdState.isInitialized) {
            super.loadAd(scope, adapterDto, loadListener)
            return
        }
        scope.launch(ResourceUtils.ioDispatcher()) {
            PagLoadTimeoutCoroutine(
                pagLoader = this@PagAdLoader,
                scope = scope,
                adapterDto = adapterDto,
                loadListener = loadListener,
            ).run()
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adUnitId: String,
        remoteAdUnitId: String,
        adPriority: Int,
        disableCacheQueue: Boolean,
        loadListener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        val loadStartAtMillis = System.currentTimeMillis()
        // The trimmed unit id from the unit DTO, with null becoming empty, is what Pangle
        // receives; the adUnitId parameter is used only for tracking and reporting.
        val normalizedUnitId = adUnit.adUnitId?.trim().orEmpty()
        val normalizedPriority = adUnit.adPriority ?: 0
        AdManager.trackLoadStart(this, loadStartAtMillis, normalizedPriority, normalizedUnitId, adUnitId)

        if (SdkInitializer.appContext == null) {
            IKSdkErrorCode.CONTEXT_NOT_VALID.let { code ->
                val e = IKAdError(code)
                loadListener.onLoadFailed(placementKey, e)
                log("loadCoreAd $code")
                return
            }
        } else {
            if (normalizedUnitId.isBlank()) {
                loadListener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                log("loadCoreAd unit empty")
                return
            }
            if (!disableCacheQueue) {
                // Unless the cache queue is disabled, a true result from checkAdReady ends the
                // call with READY_CURRENT_AD, so no request is made.
                val hasReady = checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)
                if (hasReady) {
                    loadListener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                    log("loadCoreAd an ad ready")
                    return
                }
            }
            log("loadCoreAd start")
            // The task sits in a mutable holder so the result listener can clear it after
            // reporting.
            val callbackRef = Ref.ObjectRef<AdLoadTask?>()
            callbackRef.element = AdLoadTask(
                placementKey,
                adUnit,
                loadListener,
            )
            val loadedAdRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
            val nativeListenerRef = Ref.ObjectRef<NetworkAdLoadListener?>()
            // The adPriority parameter, not the unit's own priority, is stored on the loaded ad.
            nativeListenerRef.element = NativeLoadResultListener(
                loadedAdRef = loadedAdRef,
                pagLoader = this,
                adPriority = adPriority,
                adUnit = adUnit,
                callbackRef = callbackRef,
                scope = scope,
                adUnitId = adUnitId,
            )
            AdManager.trackLoadStart(this, loadStartAtMillis, normalizedPriority, normalizedUnitId, adUnitId)
            PAGNativeAd.loadAd(
                normalizedUnitId,
                PAGNativeRequest(),
                PagNativeLoadCallback(this, nativeListenerRef),
            )
            // This runs right after the request call returns; if a result was already reported
            // synchronously, the holder is null and the call is skipped.
            callbackRef.element?.onTimeout(this, adUnitId)
        }
    }

    override fun showLoadedAd(
        adObject: IKSdkBaseLoadedAd,
        nameAd: String,
        nameScreen: String,
        callback: AdShowCallback,
    ) {
        // The ad's priority is mapped through getShowValue and passed with the placement key to
        // onAdReady; this method itself displays nothing.
        val safePriority = AdScriptName.getShowValue(adObject.adPriority)
        log("showAdWithAdObject start show $nameScreen")
        callback.onAdReady(adObject, safePriority, placementKey)
    }

    /** The base's show entry: the cached ad of highest priority is shown (see [showAd]). */
    override fun loadAd(scope: CoroutineScope, placement: String, source: String, callback: AdShowCallback) =
        showAd(scope, source, placement, callback)
}
