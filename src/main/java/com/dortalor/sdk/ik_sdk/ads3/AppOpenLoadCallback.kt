/*
 * Receives the outcome of an app open ad load and forwards it to the AdLoadTask held in adHolder.
 * On success it wraps the ad through owner.createLoadedAd and keeps it in loadedAdHolder. It also
 * records the mediation group as a Firebase user property. Both paths clear adHolder after
 * reporting, so any later callback finds null and reports nothing.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AppOpenLoadCallback(
    private val owner: AdLoaderCore,
    private val adHolder: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val context: Context?,
    private val loadedAdHolder: Ref.ObjectRef<Any?>,
    private val requestCode: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        owner.log("loadCoreAd onAdFailedToLoad, $adError")
        (adHolder.element as AdLoadTask?)?.reportFailed(owner, IKAdError(adError), adUnitId)
        // Clearing the holder keeps the task from receiving a second report through this callback.
        adHolder.element = null
    }
    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        owner.log("loadCoreAd onAdLoaded")
        val responseExtras = ad.responseInfo.responseExtras
        // Reports the mediation group and its A/B test variant as a user property
        if (context != null && responseExtras != null) {
            // The mediation group name becomes the property name and the A/B variant, which may be
            // null, its value. Nothing is set when the group name is absent.
            responseExtras.getString("mediation_group_name")
                ?.let { mediationGroupName ->
                    FirebaseAnalytics.getInstance(context)
                        .setUserProperty(
                            mediationGroupName,
                            responseExtras.getString("mediation_ab_test_variant")
                        )
                }
        }
        // The wrapped ad is stored in the holder before reporting, so the task and any reader of
        // loadedAdHolder see the same object.
        loadedAdHolder.element = owner.createLoadedAd(requestCode, ad, adUnit, 0.0)
        (adHolder.element as AdLoadTask?)?.reportLoaded(owner, scope, loadedAdHolder.element as IKSdkBaseLoadedAd?, adUnitId, null)
        // Released after reporting, as in the failure path.
        adHolder.element = null
    }
}
