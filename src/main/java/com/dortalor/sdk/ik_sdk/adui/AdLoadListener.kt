package com.dortalor.sdk.ik_sdk.adui

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.InterstitialAd

/** Completes the interstitial screen's custom-ad result with the load's outcome. */
class AdLoadListener(private val ad: InterstitialAd) : com.dortalor.sdk.ik_sdk.listener.AdLoadListener {
    override fun onAdLoaded() {
        ad.result.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        ad.result.complete(false)
    }
}
