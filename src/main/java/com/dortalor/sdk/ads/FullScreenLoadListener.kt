package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Result of a full-screen house ad load, as FullScreenAdImpl reports it.
 */
interface FullScreenLoadListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: DortaLorAdError)
}
