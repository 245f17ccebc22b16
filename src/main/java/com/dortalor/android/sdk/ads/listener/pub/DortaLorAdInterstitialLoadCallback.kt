/*
 * Reports how loading an interstitial ad ended: the loaded ad on success, or the error on failure.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.full_screen.interstital.DortaLorInterstitialAd

/**
 * Result of DortaLorInterstitialAd.load.
 */
interface DortaLorAdInterstitialLoadCallback {
    fun onAdLoaded(ad: DortaLorInterstitialAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
