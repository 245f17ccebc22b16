/*
 * Holds one banner load's parameters so that a later invoke reports the start to AdManager and
 * then loads the Ad Manager view.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import kotlinx.coroutines.CoroutineScope

class AdManagerLoadAdLambda(
    private val loader: CollapsibleBannerLoader,
    private val startTime: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val adUnitMapping: String,
    private val adView: AdManagerAdView,
    private val adRequestBuilder: AdManagerAdRequest.Builder
)
{
    public operator fun invoke(scope: CoroutineScope) {
        // The request is reported before loadAd is issued, the same order loadCoreAd uses.
        AdManager.trackLoadStart(loader, startTime, priority, adUnitId, adUnitMapping)
        // The request is built on each invoke, so builder changes made between calls reach the
        // next load.
        adView.loadAd(adRequestBuilder.build())
    }
}
