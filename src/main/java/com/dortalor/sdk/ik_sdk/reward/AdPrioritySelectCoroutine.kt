/*
 * Chooses which ad network should show an ad for a screen and starts that show. run asks
 * RewardedInterController to load priorities for AdMob and Ad Manager, then picks one entry from
 * adPriorities. It stores a one-second delay job in the shared showJobHolder, waits on
 * showSequencer, and launches that network's showAd on the main dispatcher. It then suspends until
 * the held job finishes. When no known network is chosen, the failure goes to callback instead and
 * nothing is launched.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * showJobHolder is passed by reference, so the caller can see or cancel the delay job that run
 * stores in it.
 */
internal class AdPrioritySelectCoroutine(
    private val adPriorities: ArrayList<SDKAdPriorityDto>,
    private val showJobHolder: Ref.ObjectRef<Job?>,
    private val showSequencer: AdShowSequencer,
    private val activity: Activity,
    private val screenName: String,
    private val callback: AdEventReporter
) {

    suspend fun run(scope: CoroutineScope) {
        RewardedInterController.loadAdPriorities(adPriorities, AdNetwork.AD_MOB, 8)
        RewardedInterController.loadAdPriorities(adPriorities, AdNetwork.AD_MANAGER, 8)

        // Among the entries with the top ad priority, take the one with the highest show priority.
        val maxAdPriority = adPriorities.maxByOrNull { priority -> (priority.adPriority ?: 0) }
        // Example: entries (adPriority 2, show 1), (2, 5) and (1, 9) give a max of 2, keep the
        // first two, and the next step picks showPriority 5.
        val highestAdPriorities = adPriorities.filter { priority ->
            (priority.adPriority ?: 0) >= (maxAdPriority?.adPriority ?: 0)
        }
        // On a showPriority tie the earlier entry in list order wins. The firstOrNull fallback
        // only applies to an empty list, where it also yields null.
        val adModelShow = highestAdPriorities.maxByOrNull { priority -> (priority.showPriority ?: 0) }
            ?: adPriorities.firstOrNull()
        val adNetwork = adModelShow?.adNetwork

        RewardedInterController.logWith { processShowMessage(screenName, adNetwork) }
        // adNetwork is compared with each enum's value string, so a null adNetwork falls through
        // to the else branch.
        if (adNetwork == AdNetwork.AD_MOB.value) {
            // The job is stored before awaitReady, so the holder references it while this
            // coroutine waits.
            showJobHolder.element = scope.launch {
                PostRewardDelay().run()
            }
            showSequencer.awaitReady()
            val showHandler = RewardedInterController.getAdMobLoader()
            // showAd runs in its own coroutine on the main thread and receives that coroutine's
            // scope.
            scope.launch(Dispatchers.Main) {
                showHandler.showAd(this, activity, screenName, callback)
            }
        } else if (adNetwork == AdNetwork.AD_MANAGER.value) {
            showJobHolder.element = scope.launch {
                PostShowDelay().run()
            }
            showSequencer.awaitReady()
            val showHandler = RewardedInterController.getAdManagerLoader()
            scope.launch(Dispatchers.Main) {
                showHandler.showAd(this, activity, screenName, callback)
            }
        } else {
            RewardedInterController.logWith { noValidNetworkMessage(screenName) }
            // Empty strings fill the first and third arguments. The return skips the final join.
            callback.reportShowFailed("", screenName, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            return
        }

        // This waits on whatever job the holder references at this point, normally the delay
        // launched above. The showAd coroutine is not awaited.
        showJobHolder.element?.join()
    }

    private companion object {
        private fun noValidNetworkMessage(screenName: String): String =
            "$screenName, process show no adNetwork valid!"

        private fun processShowMessage(screenName: String, adNetwork: String?): String =
            "$screenName, process show adNetwork=$adNetwork"
    }
}
