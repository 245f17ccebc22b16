/*
 * Loads every prioritized ad unit of a placement that has no cached ad of the same priority. The
 * loads run concurrently, bounded by a semaphore, and the listener is told once: loaded if every
 * unit was already cached or any load succeeded, failed otherwise. Units are first sorted by the
 * order comparator, and each cache lookup goes through the loader's cache lock.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore

internal class ParallelPriorityLoader(
    private val dtoList: List<IKAdUnitDto>,
    private val adLoader: NetworkAdLoader,
    private val callback: AdLoadListener,
    private val concurrency: Int,
    private val baseScope: CoroutineScope,
    private val placement: String,
    private val priority: Int,
) {

    suspend fun run(scope: CoroutineScope) {

        val filtered = dtoList
            .filter { it.adPriority != null }
            .sortedWith(AdUnitPriorityOrderComparator())

        val failedDtos = mutableListOf<IKAdUnitDto>()

        // Only units without an already cached ad of the same priority are loaded
        for (dto in filtered) {
            val reused = adLoader.findCachedAd(adLoader.loadedAds, adLoader.cacheLock) {
                it.matchesPriority(dto)
            }

            if (reused == null) {
                failedDtos.add(dto)
            }
        }

        // No missing units means either all were cached, which counts as success, or there were no
        // prioritized units at all; an empty or all-null-priority list ends in NO_SCREEN_ID_AD.
        if (failedDtos.isEmpty()) {
            adLoader.log("FPWA empty")
            if (filtered.isNotEmpty()) {
                callback.onAdLoaded()
                return
            }
            callback.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            )
            return
        }

        // A concurrency of zero or less falls back to 10 parallel loads.
        val semaphore = Semaphore(if (concurrency > 0) concurrency else 10)

        val deferredList = failedDtos.map { dto ->

            scope.async {

                ParallelLoadBlock(
                    semaphore = semaphore,
                    adLoader = adLoader,
                    backupScope = baseScope,
                    placement = placement,
                    dto = dto,
                    priority = priority
                )()
            }
        }

        // Each deferred is awaited in turn, and a thrown exception counts as a failed load instead
        // of discarding the other results.
        val results = deferredList.map { task ->
            runCatching { task.await() }.getOrElse { false }
        }

        val anySuccess = results.any { it }

        adLoader.log(
            "FPWA done, anySuccess=$anySuccess size = ${results.size}"
        )

        if (anySuccess) {
            callback.onAdLoaded()
        } else {
            callback.onAdLoadFail(
                IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR)
            )
        }
    }

    /**
     * Matching uses only adPriority, so units that share a priority also share one cached ad.
     */
    private fun IKSdkBaseLoadedAd.matchesPriority(dto: IKAdUnitDto): Boolean {
        return adPriority == dto.adPriority
    }
}
