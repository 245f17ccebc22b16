package com.dortalor.android.sdk.ads.listener.pub

/**
 * Events from a full-screen ad. DortaLorAdActivity reports shown, dismissed and failed-to-show.
 */
interface DortaLorAdFullScreenCallback {
    fun onAdFailedToShow()
    fun onAdShowed()
    fun onAdDismissed()
    fun onAdImpression(impressionData: String)
    fun onAdClicked()
}
