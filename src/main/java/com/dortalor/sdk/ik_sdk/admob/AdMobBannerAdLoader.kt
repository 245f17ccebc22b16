/*
 * Loads a Google Mobile Ads AdView for one ad unit, wraps it with createLoadedAd, and later hands
 * it to a show callback. loadCoreAd checks the context, the unit id and whether enough ads are
 * ready, then builds and loads the view on the main thread, routing its load result through an
 * AdLoadTask that also arms a timeout. showAd takes an ad back through getLoadedAd in a coroutine
 * and, when it is an AdView, rebinds the view's listener to the show callback before reporting it
 * ready.
 */
package com.dortalor.sdk.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.inlinebanner.InlineBannerAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** AdMob banner loader (banner, inline, collapse by [adType]): loads an AdView, shows it through the callback. */
class AdMobBannerAdLoader : InlineBannerAd(AdNetwork.AD_MOB) {
    /**
     * Only the value banner_inline changes the requested size, so any other adType value loads a
     * standard banner.
     */
    init { adType = "banner" }

    override suspend fun loadCoreAd(scope: CoroutineScope, adUnit: IKAdUnitDto, placement: String, tag: String, order: Int, isReload: Boolean, callback: AdLoadCallback) {
        val unitId = adUnit.adUnitId?.trim() ?: ""
        // The start is tracked before validation, so a load that fails the checks below is tracked
        // as started too.
        AdManager.trackLoadStart(this, System.currentTimeMillis(), adUnit.adPriority ?: 0, unitId, placement)
        val context = SdkInitializer.appContext
        if (context == null || unitId.isBlank()) {
            callback.onLoadFailed(placementKey, IKAdError(if (context == null) IKSdkErrorCode.CONTEXT_NOT_VALID else IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        // A reload skips this check; a first load stops with READY_CURRENT_AD when checkAdReady,
        // given priority, cache size and the limit 8 that showAd also passes to getLoadedAd,
        // reports enough ready ads.
        if (!isReload && checkAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        val task = AdLoadTask(placementKey, adUnit, callback)
        // The AdView is created and loaded on the main thread; withContext returns once loadAd has
        // been called, and the load result arrives later in the listener.
        withContext(Dispatchers.Main) {
            val view = AdView(context)
            view.adUnitId = unitId
            view.setAdSize(if (adType == "banner_inline") AdSize.MEDIUM_RECTANGLE else AdSize.BANNER)
            view.adListener = object : AdListener() {
                // The view itself becomes the stored ad, which lets showAd recognise it by type;
                // revenue is recorded as 0.0.
                override fun onAdLoaded() = task.reportLoaded(this@AdMobBannerAdLoader, scope, createLoadedAd(order, view, adUnit, 0.0), placement, null)
                override fun onAdFailedToLoad(error: LoadAdError) = task.reportFailed(this@AdMobBannerAdLoader, IKAdError(error), placement)
            }
            view.loadAd(AdRequest.Builder().build())
        }
        // The timeout is armed right after the request is sent, while the load answer may still be
        // pending.
        task.onTimeout(this, placement)
    }

    override fun showAd(scope: CoroutineScope, screen: String, adUnitId: String, callback: AdShowCallback) {
        AdCoroutineRunner.launch(scope, EmptyCoroutineContext) {
            val ad = getLoadedAd(8)
            // Anything that is not an AdView, no ad included, fails with NOT_VALID_ADS_TO_SHOW.
            if (ad?.loadedAd is AdView) showLoadedAd(ad, screen, adUnitId, callback)
            else callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), adUnitId, placementKey)
        }
    }

    override fun showLoadedAd(ad: IKSdkBaseLoadedAd, screen: String, unitKey: String, callback: AdShowCallback) {
        (ad.loadedAd as AdView).adListener = object : AdListener() {
            override fun onAdImpression() = callback.onAdImpression(unitKey, placementKey)
            override fun onAdClicked() = callback.onAdClick(unitKey, placementKey)
        }
        callback.onAdReady(ad, unitKey, placementKey)
    }
}
