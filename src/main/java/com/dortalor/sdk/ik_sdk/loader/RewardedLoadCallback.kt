/*
 * Receives the outcome of one rewarded-interstitial load and forwards it to the pending AdLoadTask
 * held in a shared reference. On success the loader wraps the ad into a loaded-ad object, which is
 * stored in another shared reference and reported. On failure the AdMob error is wrapped and
 * reported. Either way the task reference is cleared afterwards.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RewardedLoadCallback(
    private val loader: RewardedInterstitialLoader,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val adUnitId: String,
    private val context: Context?,
    private val loadedAdRef: Ref.ObjectRef<Any?>,
    private val adPosition: Int,
    private val adUnit: IKAdUnitDto,
    private val listener: CoroutineScope
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        loader.log("loadCoreAd onAdFailedToLoad, $loadAdError")
        callbackRef.element?.reportFailed(loader, IKAdError(loadAdError), adUnitId)
        // Clearing the shared reference means any later callback through it finds null and reports
        // nothing more.
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        super.onAdLoaded(ad)
        loader.log("loadCoreAd onAdLoaded")
        val extras = ad.responseInfo.responseExtras
        if (context != null && extras != null) {
            // When the response names a mediation group, that name becomes a Firebase user
            // property whose value is the A/B test variant.
            extras.getString("mediation_group_name")?.let {
                FirebaseAnalytics.getInstance(context)
                    .setUserProperty(it, extras.getString("mediation_ab_test_variant"))
            }
        }
        // Bundle.getDouble yields 0.0 when the key is absent.
        val realPrice = ad.responseInfo.responseExtras.getDouble("ad_value")
        loadedAdRef.element = loader.createLoadedAd(adPosition, ad, adUnit, realPrice)
        callbackRef.element?.reportLoaded(loader, listener, loadedAdRef.element as IKSdkBaseLoadedAd, adUnitId, null)
        callbackRef.element = null
    }
}
