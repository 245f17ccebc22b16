/*
 * Starts one native ad request for a placement after two guards. A blank unit id ends the run
 * through errorCallback.onLoadFailed with an error code, and so does an ad already ready in the
 * loader unless forceLoad is set. Otherwise it builds an AdLoadTask and a NativeLoadCallback,
 * shared through Ref holders, and wires them into an AdMob AdLoader. That loader's native-ad
 * callback and its ad listener feed the same refs. The load start is recorded with AdManager
 * before loadAd, and the task then gets onTimeout.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadNativeAdCoroutine(
    private val unitId: String,
    private val errorCallback: AdLoadCallback,
    private val loader: AdMobAdLoader,
    private val forceLoad: Boolean,
    private val adUnit: IKAdUnitDto,
    private val context: Context,
    private val timeout: Long,
    private val adType: Int,
    private val placement: String,
    private val slot: Int,
    private val scope: CoroutineScope,
) {

    suspend fun run() {
        if (unitId.isBlank()) {
            errorCallback.onLoadFailed(loader.placementKey, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            loader.log("loadCoreAd unit empty")
            return
        }
        if (!forceLoad) {
            val priority = adUnit.adPriority ?: 0
            val cacheSize = adUnit.cacheSize ?: 0
            // A null priority or cache size counts as 0 in this readiness check.
            if (loader.checkAdReady(priority, cacheSize, 8)) {
                SdkLog.logDebug("cnnnnad_show") { loader.sizeLabel }
                errorCallback.onLoadFailed(loader.placementKey, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                loader.log("loadCoreAd an ad ready")
                return
            }
        }
        loader.log("loadCoreAd start")
        val callbackRef = Ref.ObjectRef<AdLoadTask?>()
        callbackRef.element = AdLoadTask(loader.placementKey, adUnit, errorCallback)
        val adRef = Ref.ObjectRef<Any?>()
        val listenerRef = Ref.ObjectRef<Any?>()
        // The listener sits in a Ref so notifyNativeAdLoaded can clear it after the first
        // delivery, and the AdMobLoadListener built below shares the same holder.
        listenerRef.element = NativeLoadCallback(adRef, loader, slot, adUnit, callbackRef, scope, placement)
        val builder = AdLoader.Builder(context, unitId)
        builder.forNativeAd { ad ->
                notifyNativeAdLoaded(context, listenerRef, ad)
            }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val nativeOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(nativeOptions)
        val adView = builder.withAdListener(AdMobLoadListener(loader, listenerRef, adRef)).build()
        AdManager.trackLoadStart(loader, timeout, adType, unitId, placement)
        // AdLoader.loadAd returns before the ad arrives, so onTimeout below runs right after the
        // request is issued. At that point callbackRef still holds the task unless a callback has
        // already cleared it.
        adView.loadAd(AdRequest.Builder().build())
        (callbackRef.element as? AdLoadTask)?.onTimeout(loader, placement)
    }

    private companion object {
        /**
         * Runs for each native ad AdMob delivers. If a context and response extras exist and the
         * extras name a mediation group, it sets an analytics user property named after the group
         * to the A/B variant, which is null when absent. It then forwards the ad to the listener
         * in ref and clears ref, so later deliveries are dropped.
         */
        fun notifyNativeAdLoaded(
            context: Context?,
            ref: Ref.ObjectRef<Any?>,
            ad: NativeAd,
        ) {
            val extras = ad.responseInfo?.responseExtras
            // Report the mediation A/B test variant as a user property keyed by the mediation group
            if (context != null && extras != null) {
                val group = extras.getString("mediation_group_name")
                if (group != null) {
                    val variant = extras.getString("mediation_ab_test_variant")
                    val property = group
                    val value = variant
                    FirebaseAnalytics.getInstance(context).setUserProperty(property, value)
                }
            }
            (ref.element as NetworkAdLoadListener?)?.onAdLoaded(ad)
            ref.element = null
        }

        /**
         * Debug label holding the count of the loader's loadedAds, e.g. size=3 for three entries.
         */
        val AdMobAdLoader.sizeLabel: String
            get() = "size=${loadedAds.size}"
    }
}
