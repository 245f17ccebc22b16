/*
 * Packages a deferred Ad Manager banner load as a suspend function of a CoroutineScope. When
 * invoked, it records the load start through AdManager.trackLoadStart with the captured time,
 * priority, unit id and type, then sends the prebuilt request to the view.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import kotlinx.coroutines.CoroutineScope

internal class AdManagerLoadLambda(
    private val owner: NetworkAdLoader,
    private val startTime: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val adType: String,
    private val adView: AdManagerAdView,
    private val request: AdManagerAdRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdManager.trackLoadStart(
            owner,
            startTime,
            priority,
            adUnitId,
            adType
        )
        adView.loadAd(request)
    }
}
