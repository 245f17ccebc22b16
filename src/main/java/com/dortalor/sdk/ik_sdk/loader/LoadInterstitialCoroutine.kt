/*
 * Starts one interstitial load by recording the start with AdManager and then asking the Google
 * Mobile Ads SDK to load the unit. The result arrives later through the given
 * AdMobInterstitialLoadCallback and is not returned from run.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dortalor.sdk.ik_sdk.ads4.AdManager

internal class LoadInterstitialCoroutine(
    private val owner: InterstitialLoader,
    private val requestStartTime: Long,
    private val adPriority: Int,
    private val resolvedAdUnitId: String,
    private val placementName: String,
    private val context: android.content.Context,
    private val request: AdRequest,
    private val loadCallback: AdMobInterstitialLoadCallback,
) {
    fun run() {
        AdManager.trackLoadStart(owner, requestStartTime, adPriority, resolvedAdUnitId, placementName)
        InterstitialAd.load(context, resolvedAdUnitId, request, loadCallback)
    }
}
