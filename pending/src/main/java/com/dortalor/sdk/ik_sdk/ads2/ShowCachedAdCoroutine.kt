/*
 * Takes the loader's cached ad and shows it through showLoadedAd when it wraps a LoadedAd. A null
 * cache entry and a null loadedAd both lead to the failure branch, which fails the show callback
 * with NOT_VALID_ADS_TO_SHOW.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback

suspend fun showCachedAd(loader: AdLoader2, adUnitName: String, adUnitId: String, callback: AdShowCallback) {
    val typed = loader.getCachedAd(8) as IKSdkBaseLoadedAd?
    val loaded = typed?.loadedAd as LoadedAd?
    if (loaded != null) {
        loader.log("showAd cache1")
        loader.showLoadedAd(typed, adUnitName, adUnitId, callback)
    } else {
        callback.onShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitName, loader.adFormat)
    }
}
