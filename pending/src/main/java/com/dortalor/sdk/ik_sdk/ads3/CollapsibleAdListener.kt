/*
 * Handles callbacks for an Ad Manager banner view. On load it copies the mediation group name and
 * A/B test variant from the response extras into a Firebase Analytics user property, then hands
 * the view to the shared load listener. A failure is wrapped in IKAdError instead. Clicks and
 * impressions report show start and show end to the loaded ad's listener.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

internal class CollapsibleAdListener(
    private val listenerRef: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val context: Context?,
    private val adView: AdManagerAdView,
    private val owner: AdCoreLoader,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {

    override fun onAdLoaded() {
        val appContext = context
        val responseInfo = adView.responseInfo
        val extras = responseInfo?.responseExtras
        if (appContext != null && extras != null) {
            // The group name becomes the property name and the variant its value; nothing is set
            // when the context, the extras or the name is missing.
            extras.getString("mediation_group_name")?.let { name ->
                FirebaseAnalytics.getInstance(appContext).setUserProperty(
                    name,
                    extras.getString("mediation_ab_test_variant")
                )
            }
        }
        listenerRef.element?.onAdLoaded(adView)
        // Clearing the reference after either outcome means the listener hears at most one result.
        listenerRef.element = null
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        listenerRef.element?.onAdFailedToLoad(IKAdError(error))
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
