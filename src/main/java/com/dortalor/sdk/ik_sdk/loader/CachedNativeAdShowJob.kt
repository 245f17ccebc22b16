/*
 * Shows a cached native ad if the loader has one, and otherwise reports a show failure for the
 * placement. It does not request a new ad in either case.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

class CachedNativeAdShowJob(
    private val cacheOwner: AdMobAdLoader,
    private val placementId: String,
    private val tag: String,
    private val eventReporter: AdShowCallback,
) {

    suspend fun run() {
        val cached: IKSdkBaseLoadedAd? = cacheOwner.getLoadedAd(8)
        // A missing cache entry, or one with a null loaded object, gives null here and leads to
        // the failure report.
        val mRefProduct = cached?.loadedAd as NativeAd?
        if (mRefProduct != null) {
            cacheOwner.log("showAd cache1")
            cacheOwner.showLoadedAd(cached, placementId, tag, eventReporter)
            // Returning here stops a successful show from also reporting a failure.
            return
        }

        eventReporter.onAdShowFail(
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            placementId,
            cacheOwner.placementKey
        )
    }
}
