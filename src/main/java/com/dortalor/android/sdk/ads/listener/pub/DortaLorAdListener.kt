package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a DortaLorAdView banner.
 */
interface DortaLorAdListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: DortaLorAdError)
}
