/*
 * Checks that the holder's ad object wraps a LoadedAd before showing it: when it doesn't, the show
 * callback fails with NOT_VALID_ADS_TO_SHOW. Otherwise the typed ad goes to the loader's
 * showLoadedAd.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

fun preShowAd(loader: AdLoader2, holder: AdHolder, callback: AdShowCallback, adUnitName: String, adUnitId: String) {
    loader.log("showAd pre show")
    val typed1 = holder.adObject as? IKSdkBaseLoadedAd
    val loaded1 = typed1?.loadedAd as LoadedAd?
    if (loaded1 == null) {
        loader.log("showAd pre not valid Ad,loadS 1")
        // Returning here keeps showLoadedAd from being reached without a loaded ad.
        callback.onShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitName, loader.adFormat)
        return
    }
    loader.showLoadedAd(typed1, adUnitName, adUnitId, callback)
}
