/*
 * Receives the outcome of a rewarded-ad load and forwards it to the AdLoadTask held in
 * listenerRef. A failure is logged and reported as an IKAdError with the ad unit id. A success may
 * set an analytics user property from the response extras, wraps the ad through
 * manager.createLoadedAd into adRef, and reports it with the coroutine scope. Both paths clear
 * listenerRef afterwards.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import android.os.BaseBundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RewardedLoadCallback(
    private val manager: AdManager,
    private val listenerRef: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val context: Context?,
    private val adRef: Ref.ObjectRef<Any?>,
    private val position: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        this.manager.log("loadCoreAd onAdFailedToLoad, $error")
        val task = this.listenerRef.element as AdLoadTask?
        task?.reportFailed(this.manager, IKAdError(error), this.adUnitId)
        // A later callback on the same ref then finds null and reports nothing.
        this.listenerRef.element = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        this.manager.log("loadCoreAd onAdLoaded")
        val appContext = this.context
        val responseExtras: BaseBundle? = ad.responseInfo.responseExtras
        // A missing context or missing extras only skips the user property, and the ad is still
        // wrapped and reported.
        if (appContext != null && responseExtras != null) {
            // Tag the user with the mediation group and its A/B test variant.
            val groupName = responseExtras.getString("mediation_group_name")
            if (groupName != null) {
                val abTestVariant = responseExtras.getString("mediation_ab_test_variant")
                // The group name becomes the property key and the variant, possibly null, becomes
                // its value.
                FirebaseAnalytics.getInstance(appContext).setUserProperty(groupName, abTestVariant)
            }
        }
        // The wrapped ad is stored in adRef first, and the report below reads it back from there.
        this.adRef.element = this.manager.createLoadedAd(this.position, ad, this.adUnit, 0.0)
        val task = this.listenerRef.element as AdLoadTask?
        task?.reportLoaded(this.manager, this.scope, this.adRef.element as IKSdkBaseLoadedAd?, this.adUnitId, null)
        this.listenerRef.element = null
    }
}
