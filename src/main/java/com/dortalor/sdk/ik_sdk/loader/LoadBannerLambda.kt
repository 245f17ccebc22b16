/*
 * Records a banner load start with the ad manager, then starts the AdView load. invoke returns
 * once the request is issued, and the outcome arrives through the AdView's listener rather than
 * from this call.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader

internal class LoadBannerLambda(
    private val loader: NetworkAdLoader,
    private val timeout: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val key: String,
    private val adView: AdView,
    private val adRequest: AdRequest
) {
    suspend operator fun invoke() {
        AdManager.trackLoadStart(loader, timeout, priority, adUnitId, key)
        adView.loadAd(adRequest)
    }
}
