/*
 * Loads the ad of one adapter through the loader that matches its network, and suspends the caller
 * until the FirstAdLoadCallback built for it resumes the continuation. The shared loaded and
 * failed counters are handed to that callback, so several instances running side by side report
 * into the same totals.
 */
package com.dortalor.sdk.ik_sdk.ads6

import kotlinx.coroutines.launch
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the ad of one adapter with the loader of its network.
 * Suspends until the load callback resumes the continuation.
 */
class LoadFirstAdLambda(
    private val adapterDto: IKAdapterDto,
    private val scope: CoroutineScope,
    private val loadedCount: AtomicInteger,
    private val failedCount: AtomicInteger
) {
    suspend fun invoke() {
        AdLoadManager.log("loadFirstAds") { loadFirstAdInnerProcess(adapterDto) }
        val adNetwork = adapterDto.adNetwork
        // The caller stays suspended until the continuation is resumed; if no loader ever reports
        // back, this call returns only on cancellation.
        suspendCancellableCoroutine<Boolean> { cont ->
            val callback =
                FirstAdLoadCallback(
                    loadedCount,
                    cont,
                    adapterDto,
                    failedCount
                )
            // The loader call runs in the given scope, not in the suspended coroutine, so its work
            // belongs to that scope's job.
            scope.launch { when {
                adNetwork == AdNetwork.AD_MOB.value -> {
                    AdLoadManager.adMobLoader.value.loadAd(scope, adapterDto, callback)
                }
                adNetwork == AdNetwork.AD_MANAGER.value -> {
                    AdLoadManager.adManagerLoader.value.loadAd(scope, adapterDto, callback)
                }
                adNetwork == AdNetwork.AD_MAX.value -> {
                    val instance = AdLoadManager.maxLoader.value
                    // The AD_MAX and AD_PAG loaders can be null. A missing loader, like an unknown
                    // network below, fails at once with AD_NETWORK_NULL instead of leaving the
                    // call suspended.
                    if (instance != null) instance.loadAd(scope, adapterDto, callback)
                    else callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
                adNetwork == AdNetwork.AD_PAG.value -> {
                    val instance = AdLoadManager.pagAppOpenLoader.value
                    if (instance != null) instance.loadAd(scope, adapterDto, callback)
                    else callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                }
                else -> callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            } }
        }
    }

    companion object {
        private fun loadFirstAdInnerProcess(adapterDto: IKAdapterDto) =
            "loadFirstAdInner process ${adapterDto.adNetwork}"
    }
}
