/*
 * Chooses which enabled ad adapters to load for a placement by trying a fixed chain of sources and
 * handing the first non-empty, sorted list to AdLoadManager.loadAds. After a consent check and
 * prepare, it tries FCM feature adapters, meta-campaign adapters, condition-filtered "start"
 * adapters, placement adapters and finally plain "start" adapters, each filtered by enable and
 * label and sorted by its own comparator. The listener hears a failure only when consent fails or
 * every source is empty.
 */
package com.dortalor.sdk.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.ads4.AdapterPriorityComparator
import com.dortalor.sdk.ik_sdk.ads4.AdapterShowListComparator
import com.dortalor.sdk.ik_sdk.ads4.AdapterShowOrderComparator
import com.dortalor.sdk.ik_sdk.ads4.AdapterShowRankComparator
import com.dortalor.sdk.ik_sdk.ads4.AdapterShowSortComparator
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.AdUnitConditionChecker
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper

internal class AdLoadCoroutine(
    private val listener: AdLoadListener,
    private val placement: String,
) {
    suspend fun load() {
        // A failed consent check ends the load with USER_PREMIUM before prepare runs or any
        // adapter is read.
        if (!ConsentChecker.check()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }
        // Runs before any branch reads baseDto adapters.
        AdLoadManager.instance.prepare()
        if (FcmHelper.featureEnabled) {
            AdLoadManager.log("loadFirstAds", ::logHandleFxStart)
            val fcm = AdLoadManager.instance.baseDto?.adapters
                ?.filter { it.enable && it.label == "feature_fcm" }
                ?.sortedWith(AdapterShowListComparator())
            if (!fcm.isNullOrEmpty()) {
                AdLoadManager.log("loadFirstAds", ::logHandleFxLoadAd)
                // Each successful branch returns right after handing its list over, so later
                // sources are never consulted.
                AdLoadManager.loadAds(fcm, listener)
                return
            }
        }
        if (SdkConfig.enableMetaFlow && AdConfig.metaCampaign) {
            AdLoadManager.log("loadFirstAds", ::logMetaFlowStart)
            val meta = AdLoadManager.instance.baseDto?.adapters
                ?.filter { it.enable && it.label == ("meta_" + placement) }
                ?.sortedWith(AdapterShowOrderComparator())
            if (!meta.isNullOrEmpty()) {
                AdLoadManager.log("loadFirstAds", ::logMetaFlowLoadAd)
                AdLoadManager.loadAds(meta, listener)
                return
            }
        }
        if (SdkConfig.enableUserConditions) {
            AdLoadManager.log("loadFirstAds", ::logUserConditionsStart)
            val adapters = AdLoadManager.instance.baseDto?.adapters
            // A null adapter list skips this branch and falls through to the placement lookup.
            if (adapters != null) {
                val collection = ArrayList<IKAdapterDto>()
                for (adapter in adapters.filter { it.enable && it.label == "start" }) {
                    // Working on a copy means assigning the filtered units below leaves the
                    // adapter held in baseDto unchanged.
                    val copy = adapter.copy()
                    // Adapters with no unit list are skipped.
                    val units = copy.adData ?: continue
                    val kept = ArrayList<IKAdUnitDto>()
                    for (unit in units) {
                        if (AdUnitConditionChecker.check(unit.condition)) {
                            kept.add(unit)
                        }
                    }
                    // With three units where one passes, the copy carries just that one; with none
                    // passing, the adapter is dropped.
                    if (kept.isNotEmpty()) {
                        copy.adData = kept
                        collection.add(copy)
                    }
                }
                val list = collection.sortedWith(AdapterPriorityComparator())
                // If no adapter survives the checks, control falls through to the placement lookup
                // instead of failing.
                if (list.isNotEmpty()) {
                    AdLoadManager.log("loadFirstAds", ::logUserConditionsLoadAd)
                    AdLoadManager.loadAds(list, listener)
                    return
                }
            }
        }
        AdLoadManager.log("loadFirstAds", ::logLoadAdStart)
        val placementList = AdLoadManager.instance.baseDto?.adapters
            ?.filter { it.enable && it.label == placement }
            ?.sortedWith(AdapterShowRankComparator())
        // With no enabled placement adapters, plain "start" adapters serve as the fallback.
        if (placementList == null || placementList.isEmpty()) {
            val startList = AdLoadManager.instance.baseDto?.adapters
                ?.filter { it.enable && it.label == "start" }
                ?.sortedWith(AdapterShowSortComparator())
            if (!startList.isNullOrEmpty()) {
                AdLoadManager.log("loadFirstAds", ::logLoadAdRunningAgain)
                AdLoadManager.loadAds(startList, listener)
                return
            }
            // Reached only after every source came up empty.
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdLoadManager.log("loadFirstAds", ::logLoadAdNoData)
            return
        }
        AdLoadManager.log("loadFirstAds", ::logLoadAdRunning)
        AdLoadManager.loadAds(placementList, listener)
    }

    private fun logHandleFxStart(): String = "handleFx start"
    private fun logUserConditionsLoadAd(): String = "userConditions loadAd"
    /**
     * When baseDto or its adapters is null, size is null and the message reads "size=null".
     */
    private fun logLoadAdStart(): String {
        val adapters = AdLoadManager.instance.baseDto?.adapters
        val size = adapters?.size
        return "loadAd start size=" + size
    }
    private fun logLoadAdRunning(): String = "loadAd running"
    private fun logLoadAdNoData(): String = "loadAd no data"
    /**
     * Same text as logLoadAdRunning, but logged on the "start" fallback path.
     */
    private fun logLoadAdRunningAgain(): String = "loadAd running"
    private fun logHandleFxLoadAd(): String = "handleFx loadAd"
    private fun logMetaFlowStart(): String = "metaFlow start"
    private fun logMetaFlowLoadAd(): String = "metaFlow loadAd"
    private fun logUserConditionsStart(): String = "userConditions start"
}
