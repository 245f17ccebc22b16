/*
 * Forwards the outcome of a banner load once to the pending AdLoadTask held in callbackRef. A
 * loaded AdView is wrapped by loader.createLoadedAd and stored in loadedAdRef, then passed to
 * reportLoaded, while a failure goes to reportFailed. Both paths null out callbackRef afterwards,
 * so a later callback finds no task to report to.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadCallback(
    private val loader: AdMobAdapter2,
    private val loadedAdRef: Ref.ObjectRef<Any>,
    private val slot: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val placement: String,
    private val adSize: IKAdSizeDto,
) : NetworkAdLoadListener {

    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded(ad: Any) {
        // The cast throws ClassCastException if the listener is handed anything other than an
        // AdView.
        ad as AdView
        loader.log("loadCoreAd onAdLoaded")
        // A missing response info or extras Bundle leaves the value at 0.0, as does a Bundle
        // without the key.
        val adValue = ad.responseInfo?.responseExtras?.getDouble("ad_value") ?: 0.0
        loadedAdRef.element = loader.createLoadedAd(slot, ad, adUnit, adValue)
        (callbackRef.element as AdLoadTask?)?.reportLoaded(loader, scope, loadedAdRef.element as IKSdkBaseLoadedAd, placement, adSize)
        callbackRef.element = null
    }

    override fun onAdFailed(error: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        (callbackRef.element as AdLoadTask?)?.reportFailed(loader, error, placement)
        callbackRef.element = null
    }
}
