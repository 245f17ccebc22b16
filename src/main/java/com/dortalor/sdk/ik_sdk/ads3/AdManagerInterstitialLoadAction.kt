/*
 * Starts an Ad Manager interstitial load. load() first records the start with
 * AdManager.trackLoadStart using the owner, timeout, priority, unit id and placement. It then
 * hands the request to AdManagerInterstitialAd.load, whose outcome arrives on the given
 * InterstitialLoadCallback.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.sdk.ik_sdk.ads4.AdManager

// Records the load start, then requests an Ad Manager interstitial ad.
class AdManagerInterstitialLoadAction(
    private val owner: AdLoaderLogger,
    private val timeout: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdManagerAdRequest,
    private val callback: InterstitialLoadCallback,
) {
    fun load() {
        AdManager.trackLoadStart(owner, timeout, priority, adUnitId, placement)
        // The result is delivered asynchronously to the callback, not returned from this method.
        AdManagerInterstitialAd.load(context, adUnitId, request, callback)
    }
}
