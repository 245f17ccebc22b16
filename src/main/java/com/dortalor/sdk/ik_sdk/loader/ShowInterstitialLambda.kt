/*
 * Shows a cached interstitial ad. It fetches the loaded ad off the main thread and reports
 * NOT_VALID_ADS_TO_SHOW when none is available. Otherwise it attaches the revenue listener and the
 * full-screen callback, then calls show.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads3.InterstitialFullScreenCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lambda function để hiển thị Interstitial Ad
 */
internal class ShowInterstitialLambda(
    private val loader: InterstitialLoader,
    private val listener: AdEventReporter,
    private val placement: String,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        val loadedAdTyped = withContext(Dispatchers.IO) { loader.getLoadedAd(8) }
        // The nullable cast lets both a missing wrapper and a missing ad inside it reach the
        // failure report below.
        val typedInterstitialAd = loadedAdTyped?.loadedAd as InterstitialAd?

        if (typedInterstitialAd == null) {
            loader.log("not valid Ad")
            listener.reportShowFailed(
                loader.placementKey,
                placement,
                adUnitId,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // Both listeners are attached before show, so they are in place for the events this
        // display produces.
        typedInterstitialAd.onPaidEventListener =
            loader.createPaidEventListener(typedInterstitialAd, placement)

        loader.log("showAd start show")

        // The callback receives the loaded-ad wrapper rather than only the ad, along with the
        // reporter and placement.
        val fullScreenContentCallback = InterstitialFullScreenCallback(
            loader,
            listener,
            placement,
            loadedAdTyped
        )

        typedInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback)
        typedInterstitialAd.setImmersiveMode(true)
        typedInterstitialAd.show(activity)
    }
}
