/*
 * Loads one native ad from the Ad Manager network through the Google Mobile Ads AdLoader. loadAd
 * forwards to loadCoreAd. That method checks the app context, the unit id and the cache state, and
 * reports each failed check to the callback with an IKSdkErrorCode. It then creates shared Ref
 * holders for the load task, the loaded ad and a NativeAdLoadCallback. The AdLoader sends the
 * native ad to notifyNativeAdLoaded and its lifecycle events to LoadCoreAdListener. Both reach the
 * same NativeAdLoadCallback through the shared holder, which is cleared after the first result.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.fullscreen.PaidNativeAd
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public class AdManagerLoader : PaidNativeAd(AdNetwork.AD_MANAGER) {
    public override suspend fun loadAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adUnitMapping: String,
        placement: String,
        maxCache: Int,
        lifecycleAware: Boolean,
        callback: AdLoadCallback,
    ) {
        // maxCache becomes cacheIndex and lifecycleAware becomes isPreload, so a true
        // lifecycleAware skips the ready-ad check below.
        this.loadCoreAd(scope, adUnit, adUnitMapping, placement, maxCache, lifecycleAware, callback)
    }

    private suspend fun loadCoreAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adUnitMapping: String,
        placement: String,
        cacheIndex: Int,
        isPreload: Boolean,
        callback: AdLoadCallback,
    ) {
        this.log("loadCoreAd pre start")
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string, so the blank check below catches a missing id as well
        // as a whitespace-only one (for example, "  " trims to "").
        var adUnitId: String? = adUnit.adUnitId?.let { it.trim().toString() }
        if (adUnitId == null) {
            adUnitId = ""
        }
        val priority = adUnit.adPriority ?: 0
        AdManager.trackLoadStart(this, startTime, priority, adUnitId, adUnitMapping)
        // Without an application context no AdLoader can be built, so the load fails at once with
        // CONTEXT_NOT_VALID.
        val context: Context? = SdkInitializer.appContext
        if (context == null) {
            val error = IKSdkErrorCode.CONTEXT_NOT_VALID
            callback.onFailure(this.placement, IKAdError(error))
            this.log("loadCoreAd " + error)
            return
        } else {
            if (adUnitId.isBlank()) {
                callback.onFailure(
                    this.placement, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD),
                )
                this.log("loadCoreAd unit empty")
                return
            }
            // a preload skips the check for an ad that is already cached
            if (!isPreload) {
                val adPriority = adUnit.adPriority ?: 0
                val cacheSize = adUnit.cacheSize ?: 0
                // Null priority and cache size are passed as 0; when hasReadyAd is true, no
                // request is made and the callback gets READY_CURRENT_AD.
                if (this.hasReadyAd(adPriority, cacheSize, 8)) {
                    callback.onFailure(
                        this.placement, IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                    )
                    this.log("loadCoreAd an ad ready")
                    return
                }
            }
            this.log("loadCoreAd start")
            // Ref holders let the lambda, LoadCoreAdListener and NativeAdLoadCallback read and
            // clear the same slots, so each result is delivered only once.
            val callbackRef = Ref.ObjectRef<AdLoadTask>()
            callbackRef.element = AdLoadTask(this.placement, adUnit, callback)
            val loadedAd = Ref.ObjectRef<IKSdkBaseLoadedAd>()
            val handler = Ref.ObjectRef<NetworkAdLoadListener>().apply {
                element = NativeAdLoadCallback(
                    loadedAd, this@AdManagerLoader, cacheIndex, adUnit, callbackRef, scope, adUnitMapping
                )
            }

            // The native-ad lambda and LoadCoreAdListener share the same handler holder, and the
            // listener also gets loadedAd, so click and impression events can reach the ad created
            // when loading succeeds.
            val adLoaderBuilder = AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad -> notifyNativeAdLoaded(context, handler, ad) }
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(2)
                        .build()
                )
                .withAdListener(LoadCoreAdListener(this@AdManagerLoader, handler, loadedAd))
                .build()

            AdManager.trackLoadStart(this, startTime, priority, adUnitId, adUnitMapping)

            adLoaderBuilder.loadAd(
                AdManagerAdRequest.Builder().build()
            )

            // onTimeout is called only while the holder still has the task, that is, while no
            // result has cleared it yet.
            val onTimeout = callbackRef.element;
            if (onTimeout != null) {
                onTimeout.onTimeout(this, adUnitMapping);
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun notifyNativeAdLoaded(context: Context?, callBackRef: Ref.ObjectRef<NetworkAdLoadListener>, ad: NativeAd) {
            val responseInfo: ResponseInfo? = ad.responseInfo
            var responseExtras: Bundle? = null
            if (responseInfo != null) {
                responseExtras = responseInfo.responseExtras
            }
            var groupVariant: String? = null
            if (context != null && responseExtras != null) {
                val groupId: String? = responseExtras.getString("mediation_group_name")
                if (groupId != null) {
                    groupVariant = responseExtras.getString("mediation_ab_test_variant")
                    val fa: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    fa.setUserProperty(groupId, groupVariant)
                }
            }

            callBackRef.element?.onAdLoaded(ad)
            // Clearing the holder means any later native-ad delivery for this load is ignored.
            callBackRef.element = null
        }
    }
}
