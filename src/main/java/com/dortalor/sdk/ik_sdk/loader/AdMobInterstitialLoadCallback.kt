/*
 * Receives the result of one interstitial load request and passes it to a shared AdLoadTask. The
 * task and loaded-ad holders are Ref objects shared with the code that started the load, so
 * whatever is written here is visible to that code. Each outcome reports through the task and then
 * clears it.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class AdMobInterstitialLoadCallback(
    private val owner: InterstitialLoader,
    private val resolvedAdUnitId: String,
    private val task: Ref.ObjectRef<AdLoadTask?>,
    private val placementKey: String,
    private val context: android.content.Context?,
    private val loaded: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val generation: Int,
    private val config: IKAdUnitDto,
    private val continuation: CoroutineScope,
) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        owner.log("loadCoreAd onAdFailedToLoad interstitial \n id= $resolvedAdUnitId")

        // The safe call means nothing is reported when the task holder is already null.
        task.element?.reportFailed(owner, IKAdError(loadAdError), placementKey)
        task.element = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        val responseExtra = interstitialAd.responseInfo.responseExtras

        context?.let { ctx ->
            responseExtra?.let {
                // Without a mediation group name, the analytics step is skipped but the load is
                // still handled below. A missing variant is passed to setUserProperty as null.
                val mediationGroupName = it.getString("mediation_group_name") ?: run {
                    return@let
                }
                val mediationAbTestVariant = it.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(ctx)
                    .setUserProperty(mediationGroupName, mediationAbTestVariant)
            }
        }

        val value = interstitialAd.responseInfo.responseExtras.getDouble("ad_value")
        owner.log("loadCoreAd onAdLoaded interstitial \n id= $resolvedAdUnitId\n adValue =  $value")

        // The built ad is stored in the shared holder before reporting, so the task receives the
        // same object the holder keeps.
        loaded.element = owner.createLoadedAd(generation, interstitialAd, config, value)
        task.element?.reportLoaded(owner, continuation, loaded.element, placementKey, null)
        // Clearing the task after reporting means a later callback on this instance finds null and
        // reports nothing.
        task.element = null
    }
}
