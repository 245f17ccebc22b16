/*
 * Loads native ads from Google's Ad Manager, keeps them in the controller's cache and shows either
 * a cached ad or one passed in by the caller. loadAd checks the context, the unit id and whether
 * an ad is already ready, and only then builds an AdLoader. That loader's native-ad callback runs
 * deliverNativeAd, which hands the ad to a NativeAdLoadCallback2 held in a shared Ref and then
 * clears the Ref. The show paths attach a paid-event listener, and each AdValue it receives goes
 * to reportAdRevenue, which sends it to both Adjust and AdEventTracker.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdManagerNativeLoader : BaseNativeController(AdNetwork.AD_MANAGER) {

    override suspend fun loadAd(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        ref: String,
        order: Int,
        epsilon: Boolean,
        listener: com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        // The start time is taken before any checks, so the tracked load time counts from when the
        // call begins.
        val startTime = System.currentTimeMillis()
        // A null id becomes an empty string, and trimming makes a whitespace-only id empty too, so
        // both are rejected by the blank check below.
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        // adPriority, defaulting to 0, goes both to load tracking and into the first argument of
        // isAdReady.
        val fallbackTimeout = adUnit.adPriority ?: 0

        AdManager.trackLoadStart(this, startTime, fallbackTimeout, adUnitId, placement)

        // With no application context the AdLoader cannot be built, so the error is reported under
        // this controller's placement and loading stops.
        val context = SdkInitializer.appContext ?: run {
            val error = IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
            listener.onLoadError(this.placement, error)
            log("loadCoreAd ${IKSdkErrorCode.CONTEXT_NOT_VALID}")
            return
        }

        if (adUnitId.isBlank()) {
            listener.onLoadError(
                this.placement,
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            log("loadCoreAd unit empty")
            return
        }

        // If epsilon is true the readiness check is skipped and a new request always starts.
        // Otherwise an already-ready ad, judged from adPriority, cacheSize (default 0) and 8, ends
        // the call with READY_CURRENT_AD.
        if (!epsilon) {
            val capacity = adUnit.cacheSize ?: 0
            if (isAdReady(fallbackTimeout, capacity, 8)) {
                listener.onLoadError(
                    this.placement,
                    IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                )
                log("loadCoreAd an ad ready")
                return
            }
        }

        log("loadCoreAd start")

        // These Ref holders let the callbacks built below share, fill and clear the same task,
        // loaded ad and listener after this method returns.
        val callbackRef = Ref.ObjectRef<AdLoadTask?>().apply {
            element = AdLoadTask(this@AdManagerNativeLoader.placement, adUnit, listener)
        }

        val adHolder = Ref.ObjectRef<IKSdkBaseLoadedAd?>()

        val callback = Ref.ObjectRef<NetworkAdLoadListener?>().apply {
            element = NativeAdLoadCallback2(
                adHolder,
                this@AdManagerNativeLoader,
                order,
                adUnit,
                callbackRef,
                scope,
                placement
            )
        }

        val builder = AdLoader.Builder(context, adUnitId)
        // The native-ad callback gets the listener's Ref rather than the listener itself, so
        // deliverNativeAd can clear it after the first delivery.
        builder.forNativeAd { nativeAd -> deliverNativeAd(context, callback, nativeAd) }

        // Video in native ads starts muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val options = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(options)

        // BannerAdListener is given the same listener Ref and ad holder as the native-ad path, so
        // ad events from either callback act on the same state.
        val loader = builder
            .withAdListener(BannerAdListener(this, callback, adHolder))
            .build()

        AdManager.trackLoadStart(this, startTime, fallbackTimeout, adUnitId, placement)

        // AdLoader.loadAd returns before the ad arrives, and results come later through the
        // callbacks registered above.
        loader.loadAd(AdManagerAdRequest.Builder().build())

        // The task's timeout handling is started only after the request has been sent, using this
        // loader and the caller's placement.
        callbackRef.element?.onTimeout(this, placement)
    }

    override fun showCachedNativeAd(
        scope: CoroutineScope,
        adUnitId: String,
        placement: String,
        callback: AdShowCallback
    ) {
        scope.launch(Dispatchers.Main + Dispatchers.Main) {
            // A cached entry is shown only if its loadedAd is a NativeAd. If there is no entry or
            // its ad is null, NOT_VALID_ADS_TO_SHOW is reported instead.
            val cached = getLoadedAd(8)
            val nativeAd = cached?.loadedAd as NativeAd?
            if (cached != null && nativeAd != null) {
                log("showAd cache1")
                showAdWithAdObject(cached, placement, adUnitId, callback)
            } else {
                callback.onShowError(
                    IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                    placement,
                    this@AdManagerNativeLoader.placement
                )
            }
        }
    }

    override fun showAdWithAdObject(
        ad: IKSdkBaseLoadedAd,
        adUnitId: String,
        placement: String,
        callback: AdShowCallback
    ) {
        // The script name comes from the ad's adPriority and is passed to both the show listener
        // and onShowAd, so the two report the same value.
        val scriptName = AdScriptName.getShowValue(ad.adPriority)
        val nativeAd = ad.loadedAd as NativeAd?
        if (nativeAd != null) {
            // The paid-event listener is attached before the ad is shown, so revenue from the
            // impression is captured. If ad.unitId is null, "unknown" is used.
            nativeAd.setOnPaidEventListener(
                (ad.loadedAd as NativeAd?)?.let {
                    createPaidEventListener(
                        it,
                        ad.unitId ?: "unknown",
                        placement
                    )
                }
            )
        }
        log("showAdWithAdObject start show")
        // The listener is set before onShowAd, so events fired while the ad is showing reach the
        // callback.
        ad.setListener(AdShowListener(callback, scriptName, this))
        log("showAdWithAdObject start show $placement")
        callback.onShowAd(ad, scriptName, this.placement)
    }

    override fun startLoad(
        scope: CoroutineScope,
        adUnitId: String,
        adType: String,
        showObject: AdObjectHolder,
        callback: AdShowCallback
    ) {
        // A missing adObject fails at once, without launching a coroutine.
        if (showObject.adObject == null) {
            callback.onShowError(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                adType,
                this@AdManagerNativeLoader.placement
            )
            return
        }

        scope.launch(Dispatchers.Main) {
            showAdObject(this@AdManagerNativeLoader, showObject, callback, adType, adUnitId)
        }
    }

    /**
     * Each paid event forwards its AdValue along with the unit id and placement captured when this
     * listener is created.
     */
    fun createPaidEventListener(
        nativeAd: NativeAd,
        adUnitId: String,
        placement: String
    ): OnPaidEventListener =
        OnPaidEventListener { adValue -> reportAdRevenue(this, adUnitId, nativeAd, placement, adValue) }

    companion object {
        fun deliverNativeAd(
            context: Context?,
            callbackRef: Ref.ObjectRef<NetworkAdLoadListener?>,
            nativeAd: NativeAd
        ) {
            // If the response extras name a mediation group, that name is set as a Firebase user
            // property whose value is the A/B variant, which may be null.
            val bundle = nativeAd.responseInfo?.responseExtras
            if (context != null && bundle != null) {
                val mediationGroupName = bundle.getString("mediation_group_name")
                if (mediationGroupName != null) {
                    val variant = bundle.getString("mediation_ab_test_variant")
                    FirebaseAnalytics.getInstance(context).setUserProperty(mediationGroupName, variant)
                }
            }

            // The Ref is cleared after onAdLoaded, so any later delivery through the same Ref is
            // dropped.
            callbackRef.element?.onAdLoaded(nativeAd)
            callbackRef.element = null
        }

        fun reportAdRevenue(
            manager: AdManagerNativeLoader,
            adUnitId: String,
            nativeAd: NativeAd?,
            placement: String,
            adValue: AdValue
        ) {
            // valueMicros is divided by 1E6 to get currency units, for example 1,250,000 micros
            // becomes 1.25.
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            adjustRevenue.setRevenue(
                adValue.valueMicros / 1E6,
                adValue.currencyCode
            )

            val revenue = adValue.valueMicros / 1E6
            val currency = adValue.currencyCode
            // The mediation adapter class name is reported, or "unknown" when there is no ad or no
            // response info.
            val adapter = nativeAd?.responseInfo?.mediationAdapterClassName ?: "unknown"
            AdEventTracker.logAdRevenue(
                manager.placement,
                revenue,
                currency,
                adUnitId,
                adapter,
                manager.adType,
                placement
            )

            // Adjust gets the manager's adType as the placement, while AdEventTracker gets both
            // adType and the call's placement.
            adjustRevenue.setAdRevenuePlacement(manager.adType)
            adjustRevenue.setAdRevenueUnit(adUnitId)
            Adjust.trackAdRevenue(adjustRevenue)
        }
    }
}
