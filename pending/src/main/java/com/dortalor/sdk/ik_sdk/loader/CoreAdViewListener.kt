/*
 * Handles AdMob callbacks for one banner AdView and passes the load result to a pending listener
 * held in a shared reference. On a successful load it stores the mediation group as a Firebase
 * user property before delivering the view. Load and failure results go to the pending listener
 * and then clear the reference. Clicks and impressions are logged through the tracker and reported
 * to the event reporter under the ad unit id.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlin.jvm.internal.Ref

class CoreAdViewListener(
    private val pendingCallback: Ref.ObjectRef<NetworkAdLoadListener?>,
    private val context: Context?,
    private val adView: AdView,
    private val tracker: MetaAdapterFilter,
    private val eventReporter: AdShowCallback,
    private val adUnitId: String,
) : AdListener() {

    override fun onAdLoaded() {
        val appC = context
        val bundle = adView.responseInfo?.responseExtras
        // Records the mediation group and its A/B variant as a Firebase user property.
        if (appC != null && bundle != null) {
            val groupName = bundle.getString("mediation_group_name")
            // If there is no group name, no property is set; the variant passed with it may be
            // null.
            groupName?.let {
                FirebaseAnalytics.getInstance(appC).setUserProperty(
                    it,
                    bundle.getString("mediation_ab_test_variant")
                )
            }
        }
        // Clearing the reference means the listener hears only the first load or failure; a later
        // load or failure of the same AdView finds null and notifies nobody.
        pendingCallback.element?.a(adView)
        pendingCallback.element = null
    }

    override fun onAdClicked() {
        tracker.a("loadCoreAd onAdClicked")
        eventReporter.a(adUnitId, tracker.adId)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        pendingCallback.element?.a(IKAdError(error))
        pendingCallback.element = null
    }

    override fun onAdImpression() {
        tracker.a("loadCoreAd onAdImpression")
        eventReporter.b(adUnitId, tracker.adId)
    }

    override fun onAdOpened() {}
    override fun onAdClosed() {}
}
