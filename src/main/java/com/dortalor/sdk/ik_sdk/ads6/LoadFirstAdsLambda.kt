/*
 * Loads every adapter side by side, each through its own LoadFirstAdLambda sharing one pair of
 * counters. It waits for all of them to finish and then reports one outcome to the listener.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads all adapters in parallel and waits for all of them;
 * reports loaded if at least one ad loaded, else a load failure.
 */
class LoadFirstAdsLambda(
    private val adapterDtos: List<IKAdapterDto>,
    private val listener: AdLoadListener
) {
    suspend fun CoroutineScope.invoke() {
        val loadedCount = AtomicInteger(0)
        val failedCount = AtomicInteger(0)
        val deferreds = adapterDtos.map { adapterDto ->
            async {
                LoadFirstAdLambda(
                    adapterDto,
                    this@invoke,
                    loadedCount,
                    failedCount
                ).invoke()
            }
        }
        // If any job throws, awaitAll rethrows and neither listener call below runs.
        deferreds.awaitAll()
        // One success is enough: with three adapters and one loaded, onAdLoaded is called. An
        // empty adapter list leaves the count at zero and reports NO_AD_FROM_SERVER.
        if (loadedCount.get() > 0) {
            listener.onAdLoaded()
            AdLoadManager.log("loadFirstAds") { logLoaded() }
        } else {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdLoadManager.log("loadFirstAds") { logLoadFail() }
        }
    }

    companion object {
        private fun logLoaded() = "loadFirstAdInner loaded"
        private fun logLoadFail() = "loadFirstAdInner loadFail"
    }
}
