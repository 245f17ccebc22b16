/*
 * Reports how loading an app-open ad ended: the ready ad, or the error that stopped it.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.full_screen.open.DortaLorOpenAd

/**
 * Result of DortaLorOpenAd.load.
 */
interface DortaLorAdOpenLoadCallback {
    fun onAdLoaded(ad: DortaLorOpenAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
