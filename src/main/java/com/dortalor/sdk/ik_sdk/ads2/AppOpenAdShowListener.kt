/*
 * Bridges a MAX app-open ad's show events to the SDK. Display and click are reported through
 * AdEventReporter with a script name derived from the ad's priority and the ad's uuid. Hide and
 * display failure instead run lambdas that the caller keeps in Ref cells, so they can be replaced
 * after this listener is attached.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import kotlin.jvm.internal.Ref

/** The show events of one MAX app-open ad: reported to [adListener]; a close or a failed show runs the caller's callback. */
internal class AppOpenAdShowListener(
    private val adLoader: AdLoaderHelper,
    private val adListener: AdEventReporter,
    private val placement: String,
    private val ad: IKSdkBaseLoadedAd,
    private val showFailCallback: Ref.ObjectRef<(IKAdError?) -> Unit>,
    private val dismissCallback: Ref.ObjectRef<() -> Unit>,
) : MaxAdListener {
    override fun onAdDisplayed(adValue: MaxAd) {
        // Only the display event sets the loader's showing flag; this class never clears it.
        adLoader.setAdShowing(true)
        adListener.reportShowed(adLoader.placementKey, placement, AdScriptName.getShowValue(ad.adPriority), ad.adPriority, ad.uuid)
    }

    /**
     * The Ref's current lambda is read when the event fires, not when the listener is built.
     */
    override fun onAdHidden(adValue: MaxAd) = dismissCallback.element()

    /**
     * A failed display skips the reporter and goes straight to the caller's lambda with the MAX
     * error wrapped.
     */
    override fun onAdDisplayFailed(adValue: MaxAd, error: MaxError) = showFailCallback.element(IKAdError(error))

    override fun onAdClicked(adValue: MaxAd) =
        adListener.reportClicked(adLoader.placementKey, placement, AdScriptName.getShowValue(ad.adPriority), ad.uuid)

    override fun onAdLoaded(adValue: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit
}
