/*
 * Chooses one ad network from a priority list and starts its interstitial show on the main
 * dispatcher. invoke first runs AdManager.processNetwork for four networks. It then picks the
 * entry with the lowest showPriority, breaking ties by adPriority, and stores a one-second delay
 * job in showJobRef. After logging the choice it branches on the network value, and an unmatched
 * value reports NO_AD_FROM_SERVER through callback. It finishes by joining the delay job, so
 * unless cancelled it returns about one second after that launch.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.sdk.ik_sdk.ads3.ShowInterstitialCoroutine as AdManagerShowTask
import com.dortalor.sdk.ik_sdk.loader.ShowInterstitialLambda as AdmobShowTask
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner as WrappedBlock
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.ads2.MaxShowTask
import com.dortalor.sdk.ik_sdk.pangle.ShowInterstitialLambda as PagShowTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * showJobRef is a shared reference cell, so the delay job placed in it is visible to anyone
 * holding the same Ref. At the end invoke joins whatever the Ref then holds.
 */
internal class ShowAdCoroutine(
    private val adPriorities: ArrayList<SDKAdPriorityDto>,
    private val showJobRef: Ref.ObjectRef<Job?>,
    private val listener: AdEventCallback,
    private val activity: Activity,
    private val adPlacement: String,
    private val callback: InterstitialShowReporter,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p0: CoroutineScope) {
        // The same list and 8 are passed for each network, in this order. The selection below
        // reads adPriorities only after all four calls return.
        AdManager.processNetwork(adPriorities, AdNetwork.AD_MOB, 8)
        AdManager.processNetwork(adPriorities, AdNetwork.AD_MANAGER, 8)
        AdManager.processNetwork(adPriorities, AdNetwork.AD_MAX, 8)
        AdManager.processNetwork(adPriorities, AdNetwork.AD_PAG, 8)

        // pick by show priority, then by ad priority
        val adObject = adPriorities
            .minWithOrNull(
                compareBy<SDKAdPriorityDto>(
                    { it.showPriority },
                    { it.adPriority }
                )
            )
            ?: adPriorities.lastOrNull()
        // Example: entries with (show 2, ad 1), (show 1, ad 5) and (show 1, ad 3) select the last
        // one. A null showPriority sorts before any number, because compareBy orders nulls first.
        // An empty list leaves network null, which reaches the final else.
        val network = adObject?.adNetwork
        // one-second delay job, joined before returning
        showJobRef.element = p0.launch(block = ShowDelayLambda())
        AdManager.log("showAds") { buildShowLog(adPlacement, network) }
        // Reaching a matched branch means adObject was non-null, so the !! below relies on that
        // match. A null showPriority is reported as 0.
        if (network == AdNetwork.AD_MOB.value) {
            listener.onAdShowSuspend(adObject!!.showPriority ?: 0)
            // The AdMob and AdManager controllers are passed on without the null check used for
            // MAX and PAG.
            val h = AdManager.admobController.value
            val scriptName = AdScriptName.getShowValue()
            // The show runs as a separate child on Main, so invoke waits only for the delay job
            // and not for this launch.
            p0.launch(
                Dispatchers.Main,
                block = WrappedBlock({ AdmobShowTask(h, callback, adPlacement, scriptName, activity)() })
            )
        } else if (network == AdNetwork.AD_MANAGER.value) {
            listener.onAdShowSuspend(adObject!!.showPriority ?: 0)
            val h = AdManager.adManagerController.value
            val scriptName = AdScriptName.getShowValue()
            p0.launch(
                Dispatchers.Main,
                block = WrappedBlock({ AdManagerShowTask(h, callback, adPlacement, scriptName, activity).run() })
            )
        } else if (network == AdNetwork.AD_MAX.value) {
            // MAX and PAG report show priority 0 whatever the chosen entry holds.
            listener.onAdShowSuspend(0)
            // With a null controller nothing is launched and callback gets no failure, even though
            // onAdShowSuspend was already called.
            AdManager.maxController.value?.let { h ->
                val scriptName = AdScriptName.getShowValue()
                p0.launch(
                    Dispatchers.Main,
                    block = WrappedBlock({ MaxShowTask(h, callback, adPlacement, scriptName, activity)() })
                )
            }
        } else if (network == AdNetwork.AD_PAG.value) {
            listener.onAdShowSuspend(0)
            AdManager.pagController.value?.let { h ->
                p0.launch(
                    Dispatchers.Main,
                    block = WrappedBlock({ PagShowTask(h, callback, adPlacement, activity)() })
                )
            }
        } else {
            // Reached for an empty list or a network that is none of the four above.
            callback.reportShowFailed("", adPlacement, AdScriptName.getShowValue(), IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdManager.log("showAds") { buildNoValidNetworkLog(adPlacement) }
        }

        val airTasks = showJobRef.element
        // The element is null only if something else cleared the shared Ref after the launch
        // above.
        if (airTasks != null) {
            airTasks.join()
        }
    }

    companion object {

        /**
         * Example: buildShowLog("splash", null) gives "splash, process show adNetwork=null".
         */
        fun buildShowLog(tag: String, network: String?): String
                // log message for showAds
                = "$tag, process show adNetwork=$network"

        fun buildNoValidNetworkLog(tag: String)
                // log message for showAds
                = "$tag, process show no adNetwork valid!"
    }
}
