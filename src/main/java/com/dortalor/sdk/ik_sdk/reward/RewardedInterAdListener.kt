/*
 * Maps show-time events for the rewarded-interstitial format onto RewardedInterController state,
 * the caller's AdShowSequencer and analytics rows tagged "rewarded_inter". Show failure, close and
 * showed change the controller's showing flag. These three also pass whatever job sits in the
 * shared adRef to AdLoaderBase.cancelJob. Impression, rewarded and clicked events only notify or
 * log. adRef is the same object the controller gives to its selection coroutine, so a job stored
 * there later can be cancelled from these callbacks. Each event cleans its text fields the same
 * way before logging.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.billing.InputValidator
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class RewardedInterAdListener(
    private val callback: AdShowSequencer,
    private val adRef: Ref.ObjectRef<Job?>
) : AdEventReporter() {
    /**
     * The controller's flag is cleared and the job cancelled before onAdsShowFail runs, so a
     * caller reacting to the failure sees the controller as not showing.
     */
    override fun reportShowFailed(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adError: IKAdError
    ) {
        RewardedInterController.setShowingAd(false)
        RewardedInterController.logWithTag("showAds") { "$adUnitId, onAdShowFailed $adError" }
        AdLoaderBase.cancelJob(adRef.element)
        callback.onAdsShowFail(adError)
        // Blank text such as "\t" becomes "", and any other text is sent unchanged. The network
        // here skips the InputValidator check that the other events apply.
        val safeAdNetwork = if (adNetwork.isBlank()) "" else adNetwork
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        // The failure row has no custom id or recall field. It carries the error's code as a
        // string instead.
        AdEventTracker.logAdShow(
            "rewarded_inter", "show_failed", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "error_code" to adError.code.toString(),
        )
    }

    override fun reportClosed(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adCustomId: String
    ) {
        RewardedInterController.setShowingAd(false)
        AdLoaderBase.cancelJob(adRef.element)
        // The network field becomes "" when InputValidator.isBlankInput returns true for script
        // name, custom id and network with their labels. Otherwise the network is logged as given.
        val safeAdNetwork = when {
            InputValidator.isBlankInput(
                scriptName,
                "scriptName",
                adCustomId,
                "adUUID",
                adNetwork
            ) -> ""

            else -> adNetwork
        }
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "rewarded_inter", "closed", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
        // The caller hears of the dismissal only after the flag is cleared, the job cancelled and
        // the close row logged.
        callback.onAdsDismiss()
        RewardedInterController.logWithTag("showAds") { "$adUnitId, onAdDismissed" }
    }

    /**
     * Impression logs a row and a debug line only. It does not touch the flag or the job.
     */
    override fun reportImpression(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adCustomId: String
    ) {
        val safeAdNetwork = when {
            InputValidator.isBlankInput(
                scriptName,
                "scriptName",
                adCustomId,
                "adUUID",
                adNetwork
            ) -> ""

            else -> adNetwork
        }
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "rewarded_inter", "impression", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
        RewardedInterController.logWithTag("showAds") { "$adUnitId, onAdImpression" }
    }

    override fun reportRewarded(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adCustomId: String
    ) {
        // The caller is told of the reward first, and the "rewarded" row is written afterwards.
        callback.onAdsRewarded()
        val safeAdNetwork = when {
            InputValidator.isBlankInput(
                scriptName,
                "scriptName",
                adCustomId,
                "adUUID",
                adNetwork
            ) -> ""

            else -> adNetwork
        }
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "rewarded_inter", "rewarded", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
    }

    /**
     * Click events log one "clicked" row and change no state.
     */
    override fun reportClicked(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adCustomId: String
    ) {
        val safeAdNetwork = when {
            InputValidator.isBlankInput(
                scriptName,
                "scriptName",
                adCustomId,
                "adUUID",
                adNetwork
            ) -> ""

            else -> adNetwork
        }
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "rewarded_inter", "clicked", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
    }

    override fun reportShowed(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adsAdPriority: Int,
        adCustomId: String
    ) {
        // The flag goes true before the job is cancelled and before the caller's onAdsShowed runs.
        RewardedInterController.setShowingAd(true)
        RewardedInterController.logWithTag("showAds") { "$adUnitId, onAdReady" }
        AdLoaderBase.cancelJob(adRef.element)
        callback.onAdsShowed()
        // The runner is given "rewarded_inter" explicitly, while the plain reward listener uses
        // AdShowRunner's defaults.
        AdShowRunner("rewarded_inter").track(adNetwork, adUnitId, scriptName, adsAdPriority, adCustomId)
    }
}
