/*
 * Receives the result of an Ad Manager interstitial load and passes it on through references
 * shared with the caller. A failure or a success is reported to the pending load task. A loaded ad
 * is wrapped and stored for the caller, and mediation A/B test details from the response are set
 * as an analytics user property.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InterstitialLoadCallback(
    private val adLoader: AdLoaderLogger,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val placement: String,
    private val context: Context?,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        adLoader.log("loadCoreAd onAdFailedToLoad, $error")
        callbackRef.element?.reportFailed(
            adLoader,
            IKAdError(error),
            placement
        )
        // Clearing the shared task reference means each load reports only once. It also lets the
        // code that holds the same reference see that the load has been answered.
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        super.onAdLoaded(ad)
        adLoader.log("loadCoreAd onAdLoaded")
        val meta = ad.responseInfo.responseExtras
        // This is skipped when there is no context or the response has no extras. The user
        // property is set only when a mediation group name is present, and its value is the
        // variant.
        if (context != null && meta != null) {
            // Conditions to determine if you are registering for an A/B test
            meta.getString("mediation_group_name")?.let { testName ->
                val variantId = meta.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(testName, variantId)
            }
        }
        val loadedAd = adLoader.createLoadedAd(priority, ad, adUnit, 0.0)
        // The ad is stored before the task is told, so the shared reference already holds it when
        // the report arrives.
        adRef.element = loadedAd
        callbackRef.element?.reportLoaded(adLoader, scope, loadedAd, placement, null)
        callbackRef.element = null
    }
}
