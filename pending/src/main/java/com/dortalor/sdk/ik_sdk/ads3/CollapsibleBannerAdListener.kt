/*
 * Bridges one AdManagerAdView's events to the SDK. The load outcome goes to the listener held in
 * the shared Ref, and clicks and impressions go to the AdShowCallback with the ad unit id and the
 * loader's placementKey. After the first loaded or failed event the Ref is set to null, so the
 * listener is told at most one outcome.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlin.jvm.internal.Ref

internal class CollapsibleBannerAdListener(
    private val listenerRef: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val context: Context?,
    private val adView: AdManagerAdView,
    private val loader: CollapsibleBannerLoader,
    private val callback: AdShowCallback,
    private val adUnitId: String,
) : AdListener() {
    /**
     * Clicks and impressions do not depend on the Ref, so they keep reaching the callback after
     * the load listener is cleared.
     */
    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        callback.onClicked(adUnitId, loader.placementKey)
    }

    override fun onAdClosed() = Unit

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        listenerRef.element?.onAdFailedToLoad(IKAdError(loadAdError))
        // Clearing the shared Ref means a later load event from this view reaches no listener.
        listenerRef.element = null
    }

    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        callback.onImpression(adUnitId, loader.placementKey)
    }

    override fun onAdLoaded() {
        val extras = adView.responseInfo?.responseExtras
        // The analytics property is set only when a context, response extras and a group name are
        // all present. The group name is the property name and the variant is its value, which may
        // be null.
        if (context != null && extras != null) {
            val groupName = extras.getString("mediation_group_name")
            if (groupName != null) {
                val abTestVariant = extras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(groupName, abTestVariant)
            }
        }
        listenerRef.element?.onAdLoaded(adView)
        listenerRef.element = null
    }

    override fun onAdOpened() = Unit
}
