/*
 * Shows the loader's held ad only when it wraps an AdView, otherwise reports a show failure to the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

internal suspend fun showLoadedAd(
    loader: AdMobAdapter2,
    slotName: String,
    placement: String,
    callback: AdShowCallback,
) {
    // These are plain casts, so a null ad or null loadedAd leaves view null, but a non-null value
    // of another type throws.
    val ad = loader.getLoadedAd(8) as IKSdkBaseLoadedAd?
    val view = ad?.loadedAd as AdView?
    if (ad != null && view != null) {
        loader.showAdWithAdObject(ad, slotName, placement, callback)
    } else {
        // Nothing is shown here; the error carries NOT_VALID_ADS_TO_SHOW with the caller's
        // placement and the loader's placementKey.
        callback.onShowFailed(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), placement, loader.placementKey)
    }
}
