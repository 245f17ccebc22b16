/*
 * Passes on the outcome of an app open ad load. On failure it logs and reports the error to the
 * AdLoadTask held in adTrackingId. On success it records the mediation A/B properties in Firebase
 * Analytics, wraps the ad via AdMobLoader.createLoadedAd into the shared loadedAdRef and reports
 * it with the scope. Both paths clear adTrackingId afterwards, so the task held there is notified
 * at most once through this callback.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import android.os.BaseBundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AppOpenLoadCallback(
    private val adMobLoader: AdMobLoader,
    private val adTrackingId: Ref.ObjectRef<Any?>,
    private val adKey: String,
    private val context: Context?,
    private val loadedAdRef: Ref.ObjectRef<Any?>,
    private val adIndex: Int,
    private val adUnitDto: IKAdUnitDto?,
    private val scope: CoroutineScope,
    private val adUnitId: String?,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        adMobLoader.log("loadCoreAd onAdFailedToLoad, " + error)
        (adTrackingId.element as AdLoadTask?)?.let { task ->
            task.reportFailed(adMobLoader, IKAdError(error), adKey)
        }
        // Clearing the ref means a later callback on the same ref finds null and reports nothing.
        adTrackingId.element = null
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        adMobLoader.log("loadCoreAd onAdLoaded")
        val responseExtras: BaseBundle? = ad.responseInfo.responseExtras
        // The properties are written only when both a context and response extras exist.
        if (context != null && responseExtras != null) {
            val string = responseExtras.getString("mediation_group_name")
            // The group name becomes the user property name, and its value is the variant, which
            // may be null.
            if (string != null) {
                val variant = responseExtras.getString("mediation_ab_test_variant")
                FirebaseAnalytics.getInstance(context).setUserProperty(string, variant)
            }
        }
        // Bundle.getDouble returns 0.0 when the key is absent.
        val adValue = ad.responseInfo.responseExtras.getDouble("ad_value")
        // This is set before reportLoaded, which reads it back from the same ref.
        loadedAdRef.element = adMobLoader.createLoadedAd(adIndex, ad, adUnitDto, adValue)
        SdkLog.logSdk("n4uux") { appOpenMessage(adUnitId, adValue) }
        (adTrackingId.element as AdLoadTask?)?.let { task ->
            task.reportLoaded(adMobLoader, scope, loadedAdRef.element as IKSdkBaseLoadedAd?, adKey, null)
        }
        adTrackingId.element = null
    }

    companion object {
        @JvmStatic
        fun appOpenMessage(adUnitId: String?, value: Double): String {
            // For example, a null id with value 0.0 gives " app open id null  value  =  0.0".
            return " app open id " + adUnitId + "  value  =  " + value
        }
    }
}
