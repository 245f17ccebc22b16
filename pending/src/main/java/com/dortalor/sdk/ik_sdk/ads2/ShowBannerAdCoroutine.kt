/*
 * Shows a cached banner: when the loader has a ready ad holding a MaxAdView, it passes that ad to
 * showLoadedAd with the unit and placement; otherwise it reports NOT_VALID_ADS_TO_SHOW to the show
 * callback.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

internal class ShowBannerAdCoroutine(
    private val adLoader: MaxAdapter,
    private val adUnitId: String,
    private val placement: String,
    private val adConfig: AdShowCallback,
) {
    suspend fun invokeSuspend() {
        val ad = this.adLoader.getReadyAd(8)
        // Both the wrapper and the view inside it must be present; if either is null, the code
        // falls through to the failure report.
        if (ad != null && (ad.loadedAd as MaxAdView?) != null) {
            this.adLoader.log("showAd cache1")
            this.adLoader.showLoadedAd(
                ad,
                this.adUnitId,
                this.placement,
                this.adConfig,
            )
            return
        }
        this.adConfig.onAdShowFail(
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            this.placement,
            this.adLoader.placementKey,
        )
    }
}
