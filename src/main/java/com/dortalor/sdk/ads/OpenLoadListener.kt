package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.full_screen.open.DortaLorOpenAd

/**
 * Hands an app-open load's result to the app's callback, with the ad that loaded.
 */
class OpenLoadListener(
    private val callback: DortaLorAdOpenLoadCallback,
    private val ad: DortaLorOpenAd,
) : FullScreenLoadListener {
    override fun onAdLoaded() = callback.onAdLoaded(ad)

    override fun onAdFailedToLoad(error: DortaLorAdError) = callback.onAdFailedToLoad(error)
}
