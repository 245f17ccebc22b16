/*
 * Loads Pangle app-open ads. loadCoreAd records a load start, then stops with onLoadFailed when
 * there is no app context, the unit id is blank, an ad is already ready, or no Activity can be
 * had. Otherwise it shares an AdLoadTask through a Ref with PagAppOpenLoadCallback and starts the
 * load. It then records the start again on the main thread and passes any task still pending to
 * onTimeout.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads6.OpenAdAdapterBase
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PagAppOpenLoader : OpenAdAdapterBase(NETWORK) {
    /** An ad of this loader is on screen. */
    var isAdShowing: Boolean = false


    companion object {
        private val NETWORK = AdNetwork.AD_PAG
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
        log("loadCoreAd pre start")
        val startTimeMillis = System.currentTimeMillis()
        // A null unit id becomes empty, which the blank check below rejects; whitespace is
        // trimmed, so " x " loads as "x".
        val adUnitAdapter = adUnitDto.adUnitId?.trim() ?: ""
        val adPriority = adUnitDto.adPriority ?: 0

        // Tracking uses the config's unit id and priority, while its placement gets the adUnitId
        // parameter.
        AdManager.trackLoadStart(
            owner = this,
            startTime = startTimeMillis,
            priority = adPriority,
            unitId = adUnitAdapter,
            placement = adUnitId,
        )

        if (SdkInitializer.appContext == null) {
            IKSdkErrorCode.CONTEXT_NOT_VALID.let {
                listener.onLoadFailed(placementKey, IKAdError(it))
                log("loadCoreAd $it")
                return
            }
        }

        if (adUnitAdapter.isBlank()) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }

        val cAdPriority = adUnitDto.adPriority ?: 0
        val cCacheSize = adUnitDto.cacheSize ?: 0
        if (checkAdReady(cAdPriority, cCacheSize, 4)) {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // The Ref lets the callback, built before the load starts, clear the same task that this
        // method later passes to onTimeout.
        val adHolder = Ref.ObjectRef<AdLoadTask?>()
        adHolder.element = AdLoadTask(placementKey, adUnitDto, listener)
        val loadedAdHolder = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        val callback = PagAppOpenLoadCallback(
            this@PagAppOpenLoader,
            adHolder,
            adUnitId,
            loadedAdHolder,
            priority,
            adUnitDto,
            scope,
        )

        // The request needs an Activity; without one nothing is loaded.
        runCatching { AdConfig.currentActivity() }.getOrNull()?.let { chooseActivity ->
            val request = PAGAppOpenRequest(chooseActivity)
            // 15 * 1000 gives 15000 as the request timeout.
            request.setTimeout(15 * 1000)
            PAGAppOpenAd.loadAd(adUnitAdapter, request, callback)
        } ?: run {
            listener.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            log("loadCoreAd activity not available")
            return
        }

        // The start is tracked a second time, now on the main thread, with the same values as the
        // first call.
        withContext(Dispatchers.Main) {
            ReportLoadStartLambda(this@PagAppOpenLoader, startTimeMillis, adPriority, adUnitAdapter, adUnitId)
                .invoke(this@withContext)
        }
        // Runs only while the holder still has the task, meaning the callback has not yet
        // reported; either callback outcome nulls it.
        adHolder.element?.onTimeout(this@PagAppOpenLoader, adUnitId)

    }
}
