/*
 * Forwards Google Mobile Ads banner callbacks: a load failure is wrapped in IKAdError and sent to
 * the shared load listener, while clicks and impressions report show start and show end to the
 * listener of the ad held in adRef, tagged with the owner's placement key.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val owner: AdManagerNativeLoader,
    private val listenerRef: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
) : AdListener() {

    override fun onAdLoaded() = owner.log("loadCoreAd onAdLoaded")

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.log("loadCoreAd onAdFailedToLoad, $error")
        listenerRef.element?.onAdFailedToLoad(IKAdError(error))
        // Clearing the shared reference makes the failure report one-shot, so later callbacks find
        // null and do nothing.
        listenerRef.element = null
    }

    override fun onAdOpened() = Unit

    override fun onAdClicked() {
        owner.log("loadCoreAd onAdClicked")
        adRef.element?.listener?.onShowStart(owner.placementKey)
    }

    override fun onAdClosed() = Unit

    override fun onAdImpression() {
        owner.log("loadCoreAd onAdImpression")
        adRef.element?.listener?.onShowEnd(owner.placementKey)
    }
}
