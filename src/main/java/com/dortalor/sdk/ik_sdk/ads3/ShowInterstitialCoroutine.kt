/*
 * Shows an already loaded Ad Manager interstitial on the given activity. run gets the stored ad
 * from the loader. If that ad or its inner ad is null, run reports a show failure and stops.
 * Otherwise it attaches a paid-event listener and a full-screen callback before calling show.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

internal class ShowInterstitialCoroutine(
    private val loader: AdLoaderLogger,
    private val reporter: AdEventReporter,
    private val placement: String,
    private val adUnitId: String,
    private val activity: Activity,
) {
    suspend fun run() {
        // A non-null result of another type makes this cast throw instead of taking the failure
        // branch below.
        val baseLoadedAd = loader.getLoadedAd(8) as IKSdkBaseLoadedAd?

        val admobAd = baseLoadedAd?.loadedAd as AdManagerInterstitialAd?
        if (baseLoadedAd == null || admobAd == null) {
            loader.log("not valid Ad")
            reporter.reportShowFailed(
                loader.adType,
                placement,
                adUnitId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            // Nothing is shown and no callback is attached on this path.
            return
        }

        (baseLoadedAd.loadedAd as AdManagerInterstitialAd?)?.onPaidEventListener = loader.createPaidEventListener(baseLoadedAd.loadedAd as AdManagerInterstitialAd, placement)

        loader.log("showAd start show")

        (baseLoadedAd.loadedAd as AdManagerInterstitialAd?)?.fullScreenContentCallback = InterstitialFullScreenCallback(
            loader,
            reporter,
            placement,
            baseLoadedAd,
        )
        (baseLoadedAd.loadedAd as AdManagerInterstitialAd?)?.show(activity)
    }
}
