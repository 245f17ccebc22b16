/*
 * Forwards a banner AdView's load and interaction events to the SDK's listeners. A successful load
 * first copies the mediation group name and its A/B variant from the response extras into a
 * Firebase user property. It then passes the AdView to the load listener. Success and failure both
 * clear the shared listener reference afterwards, so only the first load result reaches it.
 * Impression and click events go to the listener of whatever loaded-ad object the shared reference
 * holds, keyed by the loader's placement key.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val listenerRef: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val context: Context?,
    private val adView: AdView,
    private val loader: AdMobAdapter2,
    private val loadedAdRef: Ref.ObjectRef<Any?>
) : AdListener() {
    override fun onAdLoaded() {
        // Record the mediation group and its A/B variant as a Firebase user property
        val responseInfo = adView.responseInfo
        val extras = responseInfo?.responseExtras
        // The property step needs both a context and extras; if either is missing it is skipped,
        // and the load is still reported.
        if (context != null && extras != null) {
            val groupName = extras.getString("mediation_group_name")
            if (groupName != null) {
                val value = extras.getString("mediation_ab_test_variant")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.setUserProperty(groupName, value)
            }
        }
        
        listenerRef.element?.onAdLoaded(adView)
        listenerRef.element = null
    }
    
    override fun onAdImpression() {
        loader.log("loadCoreAd onAdImpression")
        val loadAd = loadedAdRef.element as IKSdkBaseLoadedAd?
        loadAd?.listener?.onShowEnd(loader.placementKey)
    }
    
    override fun onAdClicked() {
        loader.log("loadCoreAd onAdClicked")
        val loadAd = loadedAdRef.element as IKSdkBaseLoadedAd?
        loadAd?.listener?.onShowStart(loader.placementKey)
    }
    
    override fun onAdFailedToLoad(loadError: LoadAdError) {
        listenerRef.element?.onAdFailed(IKAdError(loadError))
        listenerRef.element = null
    }
    
    override fun onAdOpened() { /* No-op */ }
    override fun onAdClosed() { /* No-op */ }
}
