/*
 * Receives the AdLoader lifecycle events for a single load. A failure goes to the shared
 * NetworkAdLoadListener, which is then cleared so only the first outcome counts. Clicks and
 * impressions go to the listener of the ad held in loadedAd, which stays empty until a native ad
 * arrives. Success arrives through notifyNativeAdLoaded instead, so onAdLoaded here only logs.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

public class LoadCoreAdListener(
    private val loader: AdManagerLoader,
    private val callback: Ref.ObjectRef<NetworkAdLoadListener>,
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd>,
) : AdListener() {

    public override fun onAdClosed() {
        // nothing to do
    }

    public override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        val ad: IKSdkBaseLoadedAd? = loadedAd.element
        if (ad != null) {
            // A click is forwarded as onShowStart with the loader's placementKey.
            ad.getListener()?.onShowStart(loader.placementKey)
        }
    }

    public override fun onAdFailedToLoad(error: LoadAdError) {
        val message: String = "loadCoreAd onAdFailedToLoad, " + error
        loader.log(message)
        val listener: NetworkAdLoadListener? = callback.element

        listener?.onAdFailed(IKAdError(error))

        callback.element = null
    }


    public override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        val ad: IKSdkBaseLoadedAd? = loadedAd.element
        if (ad != null) {
            // An impression is forwarded as onShowEnd; nothing happens if no ad has been stored
            // yet.
            ad.getListener()?.onShowEnd(loader.placementKey)
        }
    }

    public override fun onAdLoaded() {
        loader.log("loadCoreAd onAdLoaded")
    }

    public override fun onAdOpened() {
        // nothing to do
    }

}
