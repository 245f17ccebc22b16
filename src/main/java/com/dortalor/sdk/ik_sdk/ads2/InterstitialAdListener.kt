/*
 * Receives AppLovin MAX events for one interstitial, covering both loading and showing. A load
 * outcome goes once to the AdLoadTask in callbackRef; after that the ref is cleared and the
 * listener is detached from the ad. Show events go to the loaded ad's own listener, or to the
 * owner's defaultListener when the loaded ad or its listener is null. loadedAdRef is shared so
 * that show events can reach the ad built in onAdLoaded.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class InterstitialAdListener(
    val owner: MaxInterstitialAdapter,
    val loadedAdRef: Ref.ObjectRef<Any?>,
    val adType: Int,
    val interstitialAd: MaxInterstitialAd,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<Any?>,
    val scope: CoroutineScope,
    val placement: String
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener?.onShowStart(owner.adFormat) ?: owner.defaultListener?.onShowStart(owner.adFormat)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener?.onFailure(owner.adFormat, IKAdError(error)) ?: owner.defaultListener?.onFailure(owner.adFormat, IKAdError(error))
    }

    override fun onAdDisplayed(ad: MaxAd) = Unit

    /**
     * Hiding is reported through onEventStart, which AdCallbackRelay treats as dismissal. The ad's
     * listener is then nulled, so later show events fall back to defaultListener.
     */
    override fun onAdHidden(ad: MaxAd) {
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener?.onEventStart(owner.adFormat) ?: owner.defaultListener?.onEventStart(owner.adFormat)
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        owner.log("loadCoreAd onAdFailedToLoad, $adUnitId")
        (callbackRef.element as AdLoadTask?)?.reportFailed(owner, IKAdError(error), placement)
        // Clearing the ref and detaching the listener means any later load callback reports
        // nothing.
        callbackRef.element = null
        interstitialAd.setListener(null)
    }

    override fun onAdLoaded(ad: MaxAd) {
        owner.log("loadCoreAd onAdLoaded")
        // The wrapped ad is stored before it is reported, so the task and later show events see
        // the same object.
        loadedAdRef.element = owner.createLoadedAd(adType, interstitialAd, adUnit, 0.0)
        (callbackRef.element as AdLoadTask?)?.reportLoaded(owner, scope, loadedAdRef.element as IKSdkBaseLoadedAd?, placement, null)
        callbackRef.element = null
        interstitialAd.setListener(null)
    }
}
