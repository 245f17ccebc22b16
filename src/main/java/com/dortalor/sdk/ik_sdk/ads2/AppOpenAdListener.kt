/*
 * Receives load and display events for one app-open ad and routes them through the shared Ref
 * holders. A load result goes once to the AdLoadTask in callbackRef, which is then cleared, and a
 * successful load stores the new wrapper in adRef. Display events go to the wrapper's listener, or
 * to adLoader.listener when that is null. A failed display or a hide detaches this listener,
 * clears the wrapper's listener and destroys the ad.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AppOpenAdListener(
    private val adLoader: AdLoaderHelper,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val appOpenAd: MaxAppOpenAd,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val adCallbacks: CoroutineScope,
    private val placementId: String,
) : MaxAdListener {
    override fun onAdClicked(adValue: MaxAd) {
        // A click is forwarded as onShowStart, using the same choice of listener (wrapper first,
        // then helper) as the other display callbacks.
        adRef.element?.listener.let { (it ?: adLoader.listener) }?.onShowStart(adLoader.placementKey)
    }

    override fun onAdDisplayFailed(adValue: MaxAd, error: MaxError) {
        // The listener is detached first, so no further events reach this object while the ad is
        // being torn down.
        appOpenAd.setListener(null)
        (adRef.element?.listener.let { (it ?: adLoader.listener) })?.onFailure(
            adLoader.placementKey,
            IKAdError(error),
        )
        adRef.element?.listener = null
        appOpenAd.destroy()
    }

    override fun onAdDisplayed(adValue: MaxAd) {
        adRef.element?.listener.let { (it ?: adLoader.listener) }?.onEvent(adLoader.placementKey)
    }

    override fun onAdHidden(adValue: MaxAd) {
        appOpenAd.setListener(null)
        (adRef.element?.listener.let { (it ?: adLoader.listener) })?.onEventStart(
            adLoader.placementKey,
        )
        adRef.element?.listener = null
        appOpenAd.destroy()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adLoader.log("loadCoreAd onAdFailedToLoad, $adUnitId")
        callbackRef.element?.reportFailed(
            adLoader,
            IKAdError(error),
            placementId,
        )
        // Clearing the task means a later load callback reports nothing.
        callbackRef.element = null
        appOpenAd.setListener(null)
    }

    override fun onAdLoaded(adValue: MaxAd) {
        adLoader.log("loadCoreAd onAdLoaded")
        adRef.element = adLoader.createLoadedAd(
            priority,
            appOpenAd,
            adUnit,
            0.0,
        )
        callbackRef.element?.reportLoaded(
            adLoader,
            adCallbacks,
            adRef.element,
            placementId,
            null,
        )
        callbackRef.element = null
        // After loading, this listener detaches, so display events only arrive if another listener
        // is set when the ad is shown.
        appOpenAd.setListener(null)
    }
}
