/*
 * Checks that the holder's stored object is a loaded ad wrapping a Pangle native ad before showing
 * it. If no such ad is found, it reports a show failure with NOT_VALID_ADS_TO_SHOW to the
 * callback.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import unnamed.AdObjectHolder

internal class ShowAdCoroutine(
    private val loader: PagNativeAdLoader,
    private val adHolder: AdObjectHolder,
    private val showCallback: AdShowCallback,
    private val adId: String,
    private val screen: String
) {
    suspend fun run() {
        loader.log("showAd pre show")
        val adAny = adHolder.adObject
        val loadedAd = adAny as? IKSdkBaseLoadedAd
        // The wrapper is cast safely, so a null wrapper or a null inner ad both lead to the
        // failure branch below.
        val nativeAd = loadedAd?.loadedAd as PAGNativeAd?
        if (nativeAd == null) {
            loader.log("showAd pre not valid Ad,loadS 1")
            showCallback.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                adId,
                loader.appContext
            )
        } else {
            // The wrapper is passed here, not the unwrapped native ad, so the loader receives the
            // same object that was stored in the holder.
            loader.showLoadedAd(loadedAd, adId, screen, showCallback)
        }
    }
}
