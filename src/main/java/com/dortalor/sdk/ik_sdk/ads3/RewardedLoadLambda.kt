/*
 * Wraps one rewarded-ad load. load() records the start with the load tracker, then calls
 * RewardedAd.load with a RewardedLoadCallback, which receives the outcome.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.sdk.ik_sdk.ads4.AdManager as LoadTracker

// Records the load start, then requests a rewarded ad.
internal class RewardedLoadLambda(
    private val manager: AdManager,
    private val timestamp: Long,
    private val loadType: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdManagerAdRequest,
    private val callback: RewardedLoadCallback,
) {
    fun load() {
        // Tracking comes first, so the start is recorded before the callback can report any
        // outcome.
        LoadTracker.trackLoadStart(this.manager, this.timestamp, this.loadType, this.adUnitId, this.placement)
        RewardedAd.load(this.context, this.adUnitId, this.request, this.callback)
    }
}
