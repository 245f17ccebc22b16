/*
 * Chooses one network from server priority entries and starts the app-open show on it. Loads are
 * requested for four networks, then the entry is picked from adPriorityDtos alone. A one-second
 * delay job is stored in the caller's jobRef before the show branch. Each show is launched on the
 * main dispatcher and not awaited. invoke returns only after whatever job jobRef holds at the end
 * completes.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads2.ShowAppOpenAdCoroutine
import com.dortalor.sdk.ik_sdk.ads3.AppOpenAdShower
import com.dortalor.sdk.ik_sdk.loader.AppOpenShowAction
import com.dortalor.sdk.ik_sdk.pangle.ShowAppOpenLambda
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs loadAdsForNetwork for every network, picks the entry with the highest showPriority among
 * those with the highest adPriority, starts the job kept in jobRef, shows the ad on the chosen
 * network on the main dispatcher and then joins the job in jobRef.
 */
class ShowAdsCoroutine(
    private val adPriorityDtos: ArrayList<SDKAdPriorityDto>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val showHelper: AdShowCallback,
    private val activity: Activity,
    private val placementId: String,
    private val callback: AdShowListener
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Called in this fixed order with the whole list. Their return values are not read.
        AdLoadManager.loadAdsForNetwork(this.adPriorityDtos, AdNetwork.AD_MOB, 4)
        AdLoadManager.loadAdsForNetwork(this.adPriorityDtos, AdNetwork.AD_MANAGER, 4)
        AdLoadManager.loadAdsForNetwork(this.adPriorityDtos, AdNetwork.AD_MAX, 4)
        AdLoadManager.loadAdsForNetwork(this.adPriorityDtos, AdNetwork.AD_PAG, 4)

        // A null adPriority counts as 0, and an empty list also gives 0. For example, priorities
        // [2, null, 5] give 5.
        val maxAdPriority = this.adPriorityDtos.maxByOrNull { it.adPriority ?: 0 }?.adPriority ?: 0

        // Keeps every entry tied at the top. For [2, 5, 5], two entries remain.
        val eligibleNetworks = this.adPriorityDtos.filter { (it.adPriority ?: 0) >= maxAdPriority }
        // If two entries tie on showPriority, the first one wins. For a non-empty list, the top
        // entry always passes the filter, so the lastOrNull fallback only runs on an empty list
        // and yields null.
        val selectedNetwork = eligibleNetworks.maxByOrNull { it.showPriority ?: 0 } ?: this.adPriorityDtos.lastOrNull()
        val networkName = selectedNetwork?.adNetwork

        // The join at the end suspends on this 1000 ms job. Because jobRef is shared, the caller
        // can read it or cancel it.
        this.jobRef.element = scope.launch { delay(1000L) }
        AdLoadManager.log("showAds") { describeShowAdNetwork(placementId, networkName) }

        // A null selection, or a name that is not one of the four values, falls to else.
        when (networkName) {
            AdNetwork.AD_MOB.value -> {
                // A null showPriority is sent as 0.
                this.showHelper.showByPriority(selectedNetwork!!.showPriority ?: 0)
                val loader = AdLoadManager.adMobLoader.value
                // The new SupervisorJob becomes the parent of the show. Cancelling scope therefore
                // does not cancel it, and a failed show does not cancel scope.
                scope.launch(SupervisorJob() + Dispatchers.Main) {
                    AdCoroutineRunner({
                        AppOpenShowAction(loader, this@ShowAdsCoroutine.callback, this@ShowAdsCoroutine.placementId, this@ShowAdsCoroutine.activity).show()
                    }).run()
                }
            }
            AdNetwork.AD_MANAGER.value -> {
                this.showHelper.showByPriority(selectedNetwork!!.showPriority ?: 0)
                val loader = AdLoadManager.adManagerLoader.value
                scope.launch(SupervisorJob() + Dispatchers.Main) {
                    AdCoroutineRunner({
                        AppOpenAdShower(loader, this@ShowAdsCoroutine.callback, this@ShowAdsCoroutine.placementId, this@ShowAdsCoroutine.activity).show()
                    }).run()
                }
            }
            AdNetwork.AD_MAX.value -> {
                // Max and Pag always pass 0, not the entry's showPriority.
                this.showHelper.showByPriority(0)
                val openAdHelper = AdLoadManager.maxLoader.value
                if (openAdHelper != null) {
                    scope.launch(SupervisorJob() + Dispatchers.Main) {
                        AdCoroutineRunner({
                            ShowAppOpenAdCoroutine(openAdHelper, this@ShowAdsCoroutine.callback, this@ShowAdsCoroutine.placementId).invokeSuspend()
                        }).run()
                    }
                }
            }
            AdNetwork.AD_PAG.value -> {
                this.showHelper.showByPriority(0)
                val pagAppOpenLoader = AdLoadManager.pagAppOpenLoader.value
                if (pagAppOpenLoader != null) {
                    scope.launch(SupervisorJob() + Dispatchers.Main) {
                        AdCoroutineRunner({
                            ShowAppOpenLambda(pagAppOpenLoader, this@ShowAdsCoroutine.callback, this@ShowAdsCoroutine.placementId, this@ShowAdsCoroutine.activity).invoke()
                        }).run()
                    }
                }
            }
            else -> {
                val shortName = ""
                // Reached for an empty list or an unknown network name. The failure is reported
                // with empty strings and NO_AD_FROM_SERVER.
                this.callback.reportShowFailed(shortName, this.placementId, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                AdLoadManager.log("showAds") { describeNoAdNetwork(placementId) }
            }
        }
        // Reads jobRef again here, so it waits on whatever job it holds at this point. The show
        // launches above are not awaited.
        jobRef.element?.join()
    }

    companion object {
        /**
         * Both builders produce the text passed inside the lambdas to AdLoadManager.log.
         */
        fun describeShowAdNetwork(placementId: String, networkName: String?) = "$placementId, process show adNetwork=$networkName"
        fun describeNoAdNetwork(placementId: String) = "$placementId, process show no adNetwork valid!"
    }
}
