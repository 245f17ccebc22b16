/*
 * Tries the prioritized ad units of a placement one at a time in rank order, skips those already
 * cached, and stops at the first successful load. The listener gets exactly one call: loaded when
 * every unit was cached or one load succeeds, failed otherwise.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

internal class SequentialPriorityLoader(
    private val dtoList: List<IKAdUnitDto>,
    private val adLoader: NetworkAdLoader,
    private val callback: AdLoadListener,
    private val scope: CoroutineScope,
    private val placement: String,
    private val priority: Int,
    private val strictMatch: Boolean
) {

    suspend fun run() {

        val filtered = dtoList
            .filter { it.adPriority != null }
            .sortedWith(AdUnitPriorityRankComparator())

        val failedDtos = mutableListOf<IKAdUnitDto>()

        // Only units without an already cached ad of the same priority are loaded
        for (dto in filtered) {
            val result = adLoader.findCachedAd(adLoader.loadedAds, adLoader.cacheLock) {
                it.matchesPriority(dto)
            }
            if (result == null) {
                failedDtos.add(dto)
            }
        }

        // If nothing is missing and units are present, all of them are cached. If no units are
        // present, for example because every priority is null, the load fails with
        // NO_SCREEN_ID_AD.
        if (failedDtos.isEmpty()) {
            if (filtered.isNotEmpty()) {
                callback.onAdLoaded()
                return
            }
            adLoader.log("FS: empty")
            callback.onAdLoadFail(
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            )
            return
        }

        // Loads run one after another in collection order, so a slow early unit delays the later
        // ones; strictMatch is passed through unchanged.
        for (dto in failedDtos) {

            val loaded = adLoader.loadAdForDto(
                scope = scope,
                placement = placement,
                dto = dto,
                priority = priority,
                strictMatch = strictMatch
            )

            if (loaded) {
                callback.onAdLoaded()
                return
            }
        }

        // This is reached only after every missing unit has failed to load.
        callback.onAdLoadFail(
            IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR)
        )
    }

    private fun IKSdkBaseLoadedAd.matchesPriority(dto: IKAdUnitDto): Boolean {
        return this.adPriority == dto.adPriority
    }
}
