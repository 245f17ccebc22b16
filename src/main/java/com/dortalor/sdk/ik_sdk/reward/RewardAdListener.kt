/*
 * Turns show-time events for the "reward" format into three kinds of output: state changes on
 * RewardAdManager, calls on the caller's AdShowSequencer, and analytics rows through
 * AdEventTracker.logAdShow. Show failure and close clear the manager's showing flag, and showed
 * sets it. All three also pass the job held in the shared adRef to AdLoaderBase.cancelJob.
 * Impression, rewarded and clicked events leave the flag and the job untouched. adRef is handed in
 * by the creator, so a job placed in it after construction is still the one cancelled. Every row
 * carries "reward" as its format, and every row except show_failed carries "recall_ad" set to
 * "no".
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

internal class RewardAdListener(
    private val callback: AdShowSequencer,
    private val adRef: Ref.ObjectRef<Job?>
) : AdEventReporter() {
    /**
     * The flag is cleared and the job cancelled before the caller is told, so the manager already
     * reads as not showing when onAdsShowFail runs.
     */
    override fun reportShowFailed(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adError: IKAdError
    ) {
        RewardAdManager.setShowingAd(false)
        RewardAdManager.logRewardStep("showAds") { "$adUnitId, onAdShowFailed $adError" }
        AdLoaderBase.cancelJob(adRef.element)
        callback.onAdsShowFail(adError)
        // A blank value such as "  " is sent as "", and a non-blank one passes unchanged. Unlike
        // the other events, the network here is not run through InputValidator.
        val safeAdNetwork = if (adNetwork.isBlank()) "" else adNetwork
        val safeAdUnitId = if (adUnitId.isBlank()) "" else adUnitId
        val safeScreenName = if (scriptName.isBlank()) "" else scriptName
        // The failure row carries the error's numeric code as a string in place of a custom id.
        AdEventTracker.logAdShow(
            "reward", "show_failed", safeAdUnitId,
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
        RewardAdManager.setShowingAd(false)
        AdLoaderBase.cancelJob(adRef.element)
        // The network is reported as "" whenever InputValidator.isBlankInput returns true for the
        // script name, custom id and network with their labels. Otherwise it passes unchanged.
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
            "reward", "closed", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
        // The close row is logged before onAdsDismiss runs, so the row is already recorded even if
        // the caller's handler throws.
        callback.onAdsDismiss()
        RewardAdManager.logRewardStep("showAds") { "$adUnitId, onAdDismissed" }
    }

    /**
     * Impression only logs. It neither changes the showing flag nor cancels the job.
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
            "reward", "impression", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
        RewardAdManager.logRewardStep("showAds") { "$adUnitId, onAdImpression" }
    }

    override fun reportRewarded(
        adNetwork: String,
        adUnitId: String,
        scriptName: String,
        adCustomId: String
    ) {
        // The reward reaches the caller before anything is logged. Close works the other way round
        // and tells the caller last.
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
            "reward", "rewarded", safeAdUnitId,
            "ad_network" to safeAdNetwork,
            "script_name" to safeScreenName,
            "ad_custom_id" to adCustomId,
            "recall_ad" to "no",
        )
    }

    /**
     * Click events only log, with the same field cleaning as impression.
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
            "reward", "clicked", safeAdUnitId,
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
        // This is the only event here that sets the flag to true. Close and show failure set it
        // back to false.
        RewardAdManager.setShowingAd(true)
        RewardAdManager.logRewardStep("showAds") { "$adUnitId, onAdReady" }
        AdLoaderBase.cancelJob(adRef.element)
        callback.onAdsShowed()
        // A new AdShowRunner is built for each showed event with its default arguments. The
        // rewarded-interstitial listener passes "rewarded_inter" instead.
        AdShowRunner().track(adNetwork, adUnitId, scriptName, adsAdPriority, adCustomId)
    }
}
