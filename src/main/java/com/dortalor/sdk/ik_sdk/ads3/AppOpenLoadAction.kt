/*
 * Starts an app open ad load. load() records the start with AdManager.trackLoadStart, then passes
 * the request to AppOpenAd.load. The result is reported later to the supplied AppOpenLoadCallback.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.sdk.ik_sdk.ads4.AdManager

// Records the load start, then requests an app open ad.
class AppOpenLoadAction(
    private val owner: AdLoaderCore,
    private val timeout: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
    private val context: Context,
    private val request: AdRequest,
    private val callback: AppOpenLoadCallback,
) {
    fun load() {
        AdManager.trackLoadStart(owner, timeout, priority, adUnitId, placement)
        AppOpenAd.load(context, adUnitId, request, callback)
    }
}
