/*
 * Shows the loader's cached AdManagerAdView if there is one, or otherwise reports
 * NOT_VALID_ADS_TO_SHOW under the loader's placementKey.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

suspend fun showCachedAdManagerView(
    loader: AdCoreLoader,
    adUnitId: String,
    placement: String,
    callback: AdShowCallback
) {
    val cached = loader.getLoadedAd(8)
    // Only an entry whose loadedAd is an AdManagerAdView gets shown.
    val adView = cached?.loadedAd as AdManagerAdView?
    if (cached != null && adView != null) {
        loader.log("showAd cache1")
        loader.showAdWithAdObject(cached, adUnitId, placement, callback)
        // Returning here stops the error callback from also firing after a successful hand-off.
        return
    }
    callback.onShowError(
        IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
        placement,
        loader.placementKey
    )
}
