/*
 * Records that a banner load has started, then sends the built request to the AdView.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdManager

class LoadAdViewJob(
    private val tracker: NetworkAdLoader,
    private val requestTime: Long,
    private val adIndex: Int,
    private val adUnitId: String,
    private val placement: String,
    private val adView: AdView,
    private val requestBuilder: AdRequest.Builder,
) {

    fun run() {
        // Tracking runs first, so the start is recorded before the request is sent.
        AdManager.trackLoadStart(tracker, requestTime, adIndex, adUnitId, placement)
        adView.loadAd(requestBuilder.build())
    }
}
