/*
 * Builds and sends a collapsible Ad Manager banner request, then leaves the outcome to listeners.
 * loadAd tracks the load start and rejects a missing app context or a blank unit id through the
 * InterFlagListener. It then creates the view and a request with collapse extras, and attaches
 * BannerCollapseLoadListener and BannerCollapseAdListener before loading on the main thread.
 * createPaidListener turns paid events into revenue reports for the analytics tracker and Adjust.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.banner.InterFlagListener
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadResultCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.strategy.AdLoadStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Collapsible banner loader — loads a Google Ad Manager banner that can be
 * collapsed to its top or bottom edge.
 *
 * A unique `collapsible_request_id` is injected into the network extras of each request.
 */
internal class CollapsibleBannerLoader : ScreenMetrics(AdNetwork.AD_MANAGER) {

    public override val placement: String = "banner_collapse"

    public override fun showLoadedAd(
        adData: IKSdkBaseLoadedAd,
        placement: String,
        screen: String,
        callback: AdShowCallback
    ) {
        // Intentionally empty.
    }

    public override fun showAd(
        scope: CoroutineScope,
        placement: String,
        screen: String,
        callback: AdShowCallback
    ) {
        // Intentionally empty.
    }

    public override suspend fun loadAdWithScope(
        scope: CoroutineScope,
        adUnit: IKAdUnitDto,
        placement: String,
        screen: String,
        priority: Int,
        isPreload: Boolean,
        callback: AdLoadResultCallback
    ) = Unit

    /**
     * Each early failure reports through listener.onLoadFailed with the show value and returns.
     * Success and later failures are reported by the listeners attached before the request is
     * sent.
     */
    public override suspend fun loadAd(
        adUnit: IKAdUnitDto,
        widgetConfig: IKSdkProdWidgetDetailDto,
        placement: String,
        listener: InterFlagListener
    ) {
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string after trimming surrounding spaces, and the blank
        // check below then rejects it.
        val adUnitId = adUnit.adUnitId?.trim() ?: ""
        val priority = adUnit.adPriority ?: 0
        val loadValue = AdScriptName.getLoadValue(
            AdLoadStrategy.SEQUENTIALLY,
            AdScriptName.AdType.NORMAL,
            AdScriptName.Flow.IN_APP
        )
        val showValue = AdScriptName.getShowValue(priority)
        // The start is tracked before validation, so a load rejected for a missing context or a
        // blank unit still records a start.
        NetworkAdLoader.trackLoadStart(this, startTime, priority, adUnitId, loadValue)

        val context = SdkInitializer.appContext
        if (context == null) {
            val code = IKSdkErrorCode.CONTEXT_NOT_VALID
            listener.onLoadFailed(IKAdError(code), showValue, adNetwork)
            log("loadCoreAd $code")
            return
        }
        log("loadCoreAd pre start")
        if (adUnitId.isBlank()) {
            listener.onLoadFailed(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID), showValue, adNetwork)
            log("loadCoreAd unit empty")
            return
        }
        log("loadCoreAd start")

        val viewContext = withContext(Dispatchers.Default) { context }
        val adView = AdManagerAdView(viewContext)
        adView.setAdSize(getAdSize(viewContext, null))
        adView.adUnitId = adUnitId

        val builder = AdManagerAdRequest.Builder()
        // Collapse direction plus a fresh request id for every request.
        runCatching {
            val extras = Bundle()
            // Any value other than exactly "top", including null, collapses the banner toward the
            // bottom.
            extras.putString("collapsible", if (widgetConfig.collapsePosition == "top") "top" else "bottom")
            extras.putString("collapsible_request_id", UUID.randomUUID().toString())
            // runCatching swallows any exception thrown while building the extras, so the request
            // is still sent, just without the collapse settings in that case.
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // isLoaded starts false and is shared with the load listener, which also receives the
        // unit, view and timing data.
        val isLoaded = AtomicBoolean(false)
        val loadListenerRef = Ref.ObjectRef<NetworkAdLoadListener?>()
        loadListenerRef.element = BannerCollapseLoadListener(
            this,
            isLoaded,
            adUnitId,
            adView,
            adUnit,
            placement,
            listener,
            loadValue,
            startTime
        )
        // The ad listener gets the Ref rather than the listener itself, so both listeners share
        // one mutable slot for it.
        adView.adListener = BannerCollapseAdListener(loadListenerRef, context, adView, this, listener, showValue)

        // Tracking the request and calling loadAd run on the main thread after both listeners are
        // attached, so the view's callbacks reach listeners that are already in place.
        withContext(Dispatchers.Main) {
            NetworkAdLoader.trackLoadRequest(this@CollapsibleBannerLoader, startTime, priority, adUnitId, loadValue)
            adView.loadAd(builder.build())
        }
    }

    /**
     * Returns a listener that converts each paid event's micros to currency units, so 1,500,000
     * micros becomes 1.5. It reports that value with the view's unit id and mediation adapter
     * class, falling back to "unknown" when the view or value is null.
     */
    fun createPaidListener(adView: AdManagerAdView?, screen: String): OnPaidEventListener =
        OnPaidEventListener { value ->
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(value.valueMicros / 1E06, value.currencyCode)
            AdEventTracker.logAdRevenue(
                adNetwork,
                value.valueMicros / 1E06,
                value.currencyCode,
                adView?.adUnitId ?: "unknown",
                adView?.responseInfo?.mediationAdapterClassName ?: "unknown",
                placement,
                screen
            )
            // The placement here is this loader's property, "banner_collapse", not the placement
            // passed to loadAd; the tracker call above uses the same value.
            adRevenue.setAdRevenuePlacement(placement)
            adRevenue.setAdRevenueUnit(adView?.adUnitId ?: "unknown")
            Adjust.trackAdRevenue(adRevenue)
        }
}
