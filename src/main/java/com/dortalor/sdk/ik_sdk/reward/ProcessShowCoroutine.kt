/*
 * Chooses one ad network for a reward ad and shows the ad through that network's controller. run
 * first passes the shared priority list to RewardAdManager.appendPriorities once for each of four
 * networks. It then keeps the entries tied at the highest adPriority and takes the highest
 * showPriority among them. For a matching network it starts a one-second child job stored in
 * loadJobRef, waits on adLoader.awaitReady, calls showAd, and then joins that job. When no network
 * matches, it logs and reports a show failure with NO_AD_FROM_SERVER.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class ProcessShowCoroutine(
    private val adPriorityList: ArrayList<SDKAdPriorityDto>,
    private val loadJobRef: Ref.ObjectRef<Job?>,
    private val adLoader: AdShowSequencer,
    private val activity: Activity?,
    private val screenId: String,
    private val showCallback: AdEventReporter
) {
    suspend fun CoroutineScope.run() {
        RewardAdManager.appendPriorities(adPriorityList, AdNetwork.AD_MOB, 8)
        RewardAdManager.appendPriorities(adPriorityList, AdNetwork.AD_MANAGER, 8)
        RewardAdManager.appendPriorities(adPriorityList, AdNetwork.AD_MAX, 8)
        RewardAdManager.appendPriorities(adPriorityList, AdNetwork.AD_PAG, 8)

        // Keep the entries with the highest ad priority, then take the highest show priority among them
        val maxPriorityItem = adPriorityList.maxByOrNull { (it.adPriority ?: 0) }
        // A null priority counts as 0. For adPriority values 3, 5 and 5, the maximum is 5 and both
        // 5 entries are kept. When every priority is null, all entries are kept because 0 >= 0.
        val filteredList = adPriorityList.filter {
            (it.adPriority ?: 0) >= (maxPriorityItem?.adPriority ?: 0)
        }
        // maxByOrNull returns the first entry among ties. For example, two kept entries with
        // showPriority 2 give the earlier one. The result is null only when adPriorityList is
        // empty.
        var adNetworkInfo = filteredList.maxByOrNull { (it.showPriority ?: 0) }
        if (adNetworkInfo == null) {
            adNetworkInfo = adPriorityList.lastOrNull()
        }
        // adNetwork is a string, so each branch below compares it with the matching AdNetwork
        // value.
        val adNetwork = adNetworkInfo?.adNetwork

        RewardAdManager.logRewardInit { processShowAdNetworkMessage(screenId, adNetwork) }

        when {
            adNetwork == AdNetwork.AD_MOB.value -> {
                // launch makes this job a child of the receiver scope, so it runs during the wait
                // and show. Storing it in loadJobRef makes it reachable by any holder of the same
                // reference.
                loadJobRef.element = launch {
                    DelayCoroutine().run()
                }

                adLoader.awaitReady()
                // activity!! throws NullPointerException when activity is null, so showAd is never
                // reached in that case.
                RewardAdManager.admobController.showAd(this, activity!!, screenId, showCallback)
                // Joining here means the branch finishes no sooner than one second after the delay
                // job started.
                loadJobRef.element?.join()
            }

            adNetwork == AdNetwork.AD_MANAGER.value -> {
                loadJobRef.element = launch {
                    DelayCoroutine().run()
                }

                adLoader.awaitReady()
                RewardAdManager.adManagerController.showAd(this, activity!!, screenId, showCallback)
                loadJobRef.element?.join()
            }

            adNetwork == AdNetwork.AD_MAX.value -> {
                loadJobRef.element = launch {
                    DelayCoroutine().run()
                }

                adLoader.awaitReady()
                // maxController is nullable. When it is null, showAd is not called, but the join
                // still runs.
                RewardAdManager.maxController?.showAd(this, activity!!, screenId, showCallback)
                loadJobRef.element?.join()
            }

            adNetwork == AdNetwork.AD_PAG.value -> {
                loadJobRef.element = launch {
                    DelayCoroutine().run()
                }

                adLoader.awaitReady()
                RewardAdManager.pagController?.showAd(this, activity!!, screenId, showCallback)
                loadJobRef.element?.join()
            }

            else -> {
                RewardAdManager.logRewardInit { noValidAdNetworkMessage(screenId) }
                showCallback.reportShowFailed("", screenId, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            }
        }
    }

    /**
     * These builders are passed inside lambdas, so each string is built only when the logging call
     * invokes the lambda.
     */
    companion object {
        fun noValidAdNetworkMessage(screenId: String): String {
            return "$screenId, process show no adNetwork valid!"
        }

        fun processShowAdNetworkMessage(screenId: String, adNetwork: String?): String {
            return "$screenId, process show adNetwork=$adNetwork"
        }
    }
}
