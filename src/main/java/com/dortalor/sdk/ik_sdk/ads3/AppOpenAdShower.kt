/*
 * Shows a loaded app-open ad. It takes an ad from the loader and reports a show failure when none
 * is usable. Otherwise it attaches revenue and full-screen callbacks to the ad and then displays
 * it on the given activity.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

class AppOpenAdShower(
    private val loader: AdLoaderCore,
    private val listener: AdEventReporter,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun show() {
        //take a valid ad
        val base = loader.getLoadedAd(4)
        val ad = base?.loadedAd as AppOpenAd?
        if (base == null || ad == null) {
            listener.reportShowFailed(
                loader.placementKey,
                placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            loader.log("not valid Ad")
            return
        }
        // Both listeners are attached before show is called, so events raised while the ad is on
        // screen reach them.
        ad.onPaidEventListener = loader.createPaidEventListener(ad, placement)
        val callback = InterstitialFullScreenCallback(loader, listener, placement, base)
        loader.log("showAd start show")
        ad.fullScreenContentCallback = callback
        ad.show(activity)
    }
}
