/*
 * Loads and shows AppLovin MAX ads for the pool adapter. loadCoreAd records the load start, checks
 * that an app context exists and then suspends while LoadCoreAdJob does the load. loadAd calls the
 * base loadAd at once when PrefsHolder.isLoadSkipped is set. Otherwise it launches LoadAdJob2, and
 * finishWait later gives that job a way into the base loadAd. showAd launches ShowAdJob.
 * showAdWithAdObject attaches revenue and show listeners to a loaded ad before it signals that
 * showing has started.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.base.IkPoolAdapter2
import com.dortalor.sdk.ik_sdk.loader.AdManager
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.callback
import unnamed.gz2
import unnamed.mk2
import unnamed.zg3

internal class MaxAdapter2: IkPoolAdapter2 (
    adNetwork = AdNetwork.AD_MAX
) {

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        adUnit: IKAdUnitDto,
        adUnitId: String,
        label: String,
        priority: Int,
        isFromWaterfall: Boolean,
        adListener: AdLoadListener,
    ) {
        // The start time is taken before the context check, so onLoadStart is reported even when
        // the load then aborts.
        val startTime = System.currentTimeMillis()
        // A null unit id becomes an empty string and a null priority becomes 0. Both reach
        // onLoadStart and the job.
        val trimmedAdUnitId = adUnit.adUnitId?.trim() ?: ""
        val adPriority = adUnit.adPriority ?: 0

        AdManager.onLoadStart(
            this@MaxAdapter2,
            startTime,
            adPriority,
            trimmedAdUnitId,
            adUnitId
        )

        // With no app context, the error goes to adListener and is logged, and the method returns
        // without loading. onLoadStart has already been reported by then.
        val context = SdkInitializer.appContext ?: run {
            IKSdkErrorCode.CONTEXT_NOT_VALID.apply {
                log(
                    callback(
                        adListener,
                        adNetworkName,
                        IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID),
                        "loadCoreAd ",
                        this
                    )
                )
            }

            return
        }

        // withContext suspends until LoadCoreAdJob finishes. Both the trimmed unit id and the raw
        // adUnitId parameter are passed to the job.
        withContext(
            gz2.a,
            LoadCoreAdJob(
                this@MaxAdapter2,
                trimmedAdUnitId,
                adListener,
                isFromWaterfall,
                adUnit,
                context,
                startTime,
                adPriority,
                adUnitId,
                priority,
                coroutineScope
            )
        )
    }

    override fun loadAd(
        coroutineScope: CoroutineScope,
        adUnit: IKAdapterDto,
        listener: AdLoadCallback
    ) {
        // Load right away once the flag is set, otherwise wait for it in the background
        if (PrefsHolder.isLoadSkipped) {
            super.loadAd(coroutineScope, adUnit, listener)
            return
        }
        // The launch returns at once. The listener hears about the load only later, through
        // LoadAdJob2.
        coroutineScope.launch(
            mk2.e(),
            block = AdCoroutineRunner(
                LoadAdJob2(this@MaxAdapter2, coroutineScope, adUnit, listener)
            )
        )
    }

    /**
     * A super call can only be made from inside this class. This method lets code that holds the
     * adapter, such as the job launched by loadAd, reach the base loadAd after a wait.
     */
    fun finishWait(
        coroutineScope: CoroutineScope,
        adUnit: IKAdapterDto,
        listener: AdLoadCallback
    ) {
        super.loadAd(coroutineScope, adUnit, listener)
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        adPlacement: String,
        label: String,
        listener: AdShowCallback
    ) {
        coroutineScope.launch(
            zg3.e(Dispatchers.Main, Dispatchers.Main),
            block = AdCoroutineRunner(
                ShowAdJob(this@MaxAdapter2, adPlacement, label, listener)
            )
        )
    }

    override fun showAdWithAdObject(
        ad: IKSdkBaseLoadedAd,
        adPlacement: String,
        label: String,
        listener: AdShowCallback
    ) {
        val eventLabel = AdScriptName.getShowValue(ad.adPriority)
        // A null loadedAd gives a null view, and then no revenue listener is set. A non-null
        // loadedAd of another type throws ClassCastException.
        val adView = ad.loadedAd as MaxAdView?

        adView?.setRevenueListener(
            createRevenueListener(
                adPlacement,
                eventLabel,
                listener
            )
        )

        log("showAdWithAdObject start show")
        // The show listener is attached before onShowStart, so events raised once showing begins
        // reach it.
        ad.setListener(
            ShowAdListener(
                listener,
                eventLabel,
                this@MaxAdapter2
            )
        )
        log("showAdWithAdObject start show $adPlacement")
        listener.onShowStart(ad, eventLabel, adNetworkName)
    }

    fun createRevenueListener(
        adPlacement: String,
        eventLabel: String,
        listener: AdShowCallback
    ) =
        // Reports paid revenue to Adjust and to the SDK tracker
        MaxAdRevenueListener { ad ->
            val adValue = ad.revenue

            // Each paid event builds a new Adjust revenue record with the MAX source name. The
            // revenue is given in USD.
            val adjustRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustRevenue.setRevenue(adValue, "USD")
            adjustRevenue.setAdRevenueNetwork(ad.networkName)
            adjustRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustRevenue.setAdRevenuePlacement(this@MaxAdapter2.adPlacement)
            adjustRevenue.setAdRevenueUnit(ad.adUnitId ?: "unknown")

            // Adjust is sent the revenue before the SDK tracker and before the show listener hear
            // of it.
            Adjust.trackAdRevenue(adjustRevenue)

            // The tracker receives both the adapter's own adPlacement property and the adPlacement
            // argument. A missing network name becomes "unknown".
            AdEventTracker.trackRevenue(
                this@MaxAdapter2.adNetworkName,
                adValue,
                "USD",
                ad.adUnitId,
                ad.networkName ?: "unknown",
                this@MaxAdapter2.adPlacement,
                adPlacement
            )

            // runCatching swallows any exception from the listener, so a throwing callback cannot
            // escape the revenue listener.
            runCatching {
                listener.onRevenuePaid(eventLabel, adNetworkName)
            }
        }
}
