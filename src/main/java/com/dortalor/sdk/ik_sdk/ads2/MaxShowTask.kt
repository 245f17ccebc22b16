/*
 * Shows a stored MAX interstitial. MaxShowTask takes a loaded ad off the main thread, attaches
 * revenue and show listeners, then calls showAd, and it reports a show failure when no ad is
 * stored. MaxShowListener turns each MAX show event into one AdEventReporter call, keyed by the
 * loader's placementKey, the show placement, a script name from the ad's priority and the ad's
 * uuid.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the MAX interstitial of highest priority (the interstitial show's MAX branch); with none, the show fails. */
internal class MaxShowTask(
    private val loader: MaxInterstitialAdapter,
    private val listener: AdEventReporter,
    private val placement: String,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        // Only getLoadedAd runs on the IO dispatcher; the listener setup and showAd run back in
        // the caller's context.
        val loaded = withContext(Dispatchers.IO) { loader.getLoadedAd(8) }
        val ad = loaded?.loadedAd as MaxInterstitialAd?
        if (loaded == null || ad == null) {
            loader.log("not valid Ad")
            listener.reportShowFailed(loader.placementKey, placement, adUnitId, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // The revenue listener is set for each show, so paid events carry this show's placement.
        ad.setRevenueListener(loader.createRevenueListener(placement))
        loader.log("showAd start show")
        // Set before showAd, so no display event is missed.
        ad.setListener(MaxShowListener(loader, listener, placement, loaded))
        // The activity given at construction is the one the ad is shown over.
        ad.showAd(activity)
    }
}

/** The show events of one MAX full-screen ad (interstitial or rewarded), reported to [listener]. */
internal class MaxShowListener(
    private val loader: NetworkAdLoader,
    private val listener: AdEventReporter,
    private val placement: String,
    private val ad: IKSdkBaseLoadedAd
) : MaxRewardedAdListener {
    /**
     * A getter, so the script name is recomputed from the ad's priority on every event.
     */
    private val script get() = AdScriptName.getShowValue(ad.adPriority)

    /**
     * One display event produces both a showed report and an impression report.
     */
    override fun onAdDisplayed(maxAd: MaxAd) {
        listener.reportShowed(loader.placementKey, placement, script, ad.adPriority, ad.uuid)
        listener.reportImpression(loader.placementKey, placement, script, ad.uuid)
    }

    override fun onAdHidden(maxAd: MaxAd) = listener.reportClosed(loader.placementKey, placement, script, ad.uuid)

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = listener.reportShowFailed(loader.placementKey, placement, script, IKAdError(error))

    override fun onAdClicked(maxAd: MaxAd) = listener.reportClicked(loader.placementKey, placement, script, ad.uuid)

    /**
     * This event arrives only when the listener is set on a rewarded ad.
     */
    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) = listener.reportRewarded(loader.placementKey, placement, script, ad.uuid)

    override fun onAdLoaded(maxAd: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
}
