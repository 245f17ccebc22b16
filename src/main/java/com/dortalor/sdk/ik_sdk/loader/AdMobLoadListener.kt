/*
 * Relays Google Mobile Ads AdListener events for one native load into the SDK. A load failure is
 * converted to an IKAdError and passed to the NetworkAdLoadListener in the callback holder, and
 * that holder is then cleared. Clicks and impressions go to the show listener of the loaded ad in
 * the ad holder. Loaded, opened and closed events only log or do nothing.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

class AdMobLoadListener(
    private val loader: NetworkAdLoader,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val adRef: Ref.ObjectRef<Any?>,
) : AdListener() {

    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        (adRef.element as IKSdkBaseLoadedAd?)?.listener?.onShowStart(loader.placementKey)
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, " + error)
        (callbackRef.element as NetworkAdLoadListener?)?.onAdFailedToLoad(
            error = IKAdError(error)
        )
        callbackRef.element = null
    }

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        (adRef.element as IKSdkBaseLoadedAd?)?.listener?.onShowEnd(loader.placementKey)
    }

    override fun onAdLoaded() {
        loader.log("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {
    }



}
