/*
 * Starts one Pangle banner load. It records the load start with AdManager first, then asks Pangle
 * to load the unit, and the results go to the given BannerAdLoadCallback.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.dortalor.sdk.ik_sdk.ads4.AdManager

internal class BannerLoadAction(
    private val loader: PagBannerAdLoader,
    private val startTime: Long,
    private val priority: Int,
    private val unitId: String,
    private val adId: String,
    private val request: PAGBannerRequest,
    private val loadCallback: BannerAdLoadCallback
) {
    fun run() {
        AdManager.trackLoadStart(loader, startTime, priority, unitId, adId)
        PAGBannerAd.loadAd(unitId, request, loadCallback)
    }
}
