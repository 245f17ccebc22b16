/*
 * Records a load start through AdManager, then starts a Pangle interstitial load whose outcome
 * reaches the given callback.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import kotlinx.coroutines.CoroutineScope

internal class LoadInterstitialLambda(
    private val loader: PagInterstitialLoader,
    private val startTimeMillis: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val request: PAGInterstitialRequest,
    private val callback: PagInterstitialLoadCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AdManager.trackLoadStart(loader, startTimeMillis, priority, adUnitId, placement)
        // Returns as soon as the request is sent; the loaded ad or the error arrives later in
        // callback, not as a return value.
        PAGInterstitialAd.loadAd(adUnitId, request, callback)
    }
}
