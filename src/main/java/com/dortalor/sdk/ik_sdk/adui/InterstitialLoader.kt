/*
 * Requests an ad for the "inter_custom" key through AdManager, with a listener wrapping the given
 * ad, and then suspends on the ad's awaited result.
 */
package com.dortalor.sdk.ik_sdk.adui

import com.dortalor.sdk.ik_sdk.ads5.AdManager
import unnamed.InterstitialAd

class InterstitialLoader(private val ad: InterstitialAd) {
    suspend fun load(): Any {
        AdManager.loadAd("inter_custom", AdLoadListener(ad))
        return ad.awaitResult()
    }
}
