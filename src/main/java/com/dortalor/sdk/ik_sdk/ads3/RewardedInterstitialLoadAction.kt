/*
 * Starts a rewarded interstitial load: it first records the load start through AdManager with the
 * loader, timeout, priority, unit id and placement, then hands the request to the Google Mobile
 * Ads SDK, which reports the outcome to the given callback.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedInterstitialLoadAction(
    private val requestManager: RewardedInterstitialLoader,
    private val timeoutMillis: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdManagerAdRequest,
    private val callback: RewardedInterstitialLoadCallback
) {

    operator fun invoke() {
        AdManager.trackLoadStart(
            requestManager,
            timeoutMillis,
            priority,
            adUnitId,
            placement
        )
        RewardedInterstitialAd.load(context, adUnitId, request, callback)
    }
}
