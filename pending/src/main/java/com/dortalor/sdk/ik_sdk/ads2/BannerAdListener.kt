/*
 * Forwards events from a MAX banner view to the SDK's callbacks. Load success or failure goes to
 * the NetworkAdLoadListener in callbackHolder, and the holder is then cleared so only the first
 * outcome is reported. Clicks and display failures go to the listener of the loaded ad in
 * listenerHolder. When the ad is hidden or fails to display, the view is destroyed.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val callbackHolder: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val adView: MaxAdView,
    private val owner: MaxAdapter,
    private val listenerHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val callback: AdLoadCallback,
) : MaxAdViewAdListener {

    override fun onAdHidden(ad: MaxAd) {
        owner.log("loadCoreAd onAdHidden")
        // Any exception from destroy is swallowed, so a hide event can never fail.
        runCatching { adView.destroy() }
    }

    override fun onAdClicked(ad: MaxAd) {
        owner.log("loadCoreAd onAdClicked")
        // If no loaded ad or listener is set yet, the click is only logged.
        listenerHolder.element?.listener?.onClick(owner.adNetworkName)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The failure goes to both the load callback and the loaded ad's listener, each with its
        // own IKAdError built from the same MaxError.
        callback.onFailure(owner.adNetworkName, IKAdError(error))
        listenerHolder.element?.listener?.onFailure(owner.adNetworkName, IKAdError(error))
        runCatching { adView.destroy() }
    }

    override fun onAdCollapsed(ad: MaxAd) = Unit

    override fun onAdExpanded(ad: MaxAd) = Unit

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdLoaded(ad: MaxAd) {
        // The holder is nulled after the call, so a second load event for this view reaches no
        // listener.
        callbackHolder.element?.onLoaded(adView)
        callbackHolder.element = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callbackHolder.element?.onFailed(IKAdError(error))
        callbackHolder.element = null
    }
}
