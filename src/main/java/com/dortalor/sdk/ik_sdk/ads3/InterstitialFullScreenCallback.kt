/*
 * Forwards each full-screen event of one shown ad to the show's reporter. Every report carries the
 * loader's network name, the placement and an empty third argument.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/** Passes the full-screen events of one shown ad to the show's reporter. */
internal class InterstitialFullScreenCallback(
    private val loader: NetworkAdLoader,
    private val reporter: AdEventReporter,
    private val placement: String,
    private val loadedAd: IKSdkBaseLoadedAd,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        loader.log("showAd onAdShowed")
        // Only the showed report carries the ad's showPriority; it and the other success reports
        // carry the ad's uuid.
        reporter.reportShowed(loader.placementKey, placement, "", loadedAd.showPriority, loadedAd.uuid)
    }

    override fun onAdImpression() {
        reporter.reportImpression(loader.placementKey, placement, "", loadedAd.uuid)
    }

    override fun onAdClicked() {
        reporter.reportClicked(loader.placementKey, placement, "", loadedAd.uuid)
    }

    override fun onAdDismissedFullScreenContent() {
        loader.log("showAd onAdDismissed")
        reporter.reportClosed(loader.placementKey, placement, "", loadedAd.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        loader.log("showAd onAdFailedToShow $error")
        // The Google error's code and message become an IKAdError, and this report has no uuid.
        reporter.reportShowFailed(loader.placementKey, placement, "", IKAdError(error.code, error.message))
    }
}
