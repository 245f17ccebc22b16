/*
 * Receives the result of one Pangle interstitial load and forwards it to the AdLoadTask in the
 * shared Ref holder. That holder and the one for the wrapped ad are passed in by
 * PagInterstitialLoader, so the loader and this callback see the same task. onError clears the
 * task the same way onAdLoaded does. Whichever outcome comes first is the only one passed on.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class PagInterstitialLoadCallback(
    private val loader: PagInterstitialLoader,
    private val adHolder: Ref.ObjectRef<AdLoadTask?>,
    private val placement: String,
    private val loadedAdHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnitDto: IKAdUnitDto,
    private val scope: CoroutineScope,
) : PAGInterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: PAGInterstitialAd) {
        loader.log("loadCoreAd onAdLoaded")
        // The wrapped ad carries the load's priority and a constant 0.0 as the last argument, and
        // is kept in loadedAdHolder.
        loadedAdHolder.element = loader.createLoadedAd(priority, ad, adUnitDto, 0.0)
        adHolder.element?.reportLoaded(loader, scope, loadedAdHolder.element, placement, null)
        // Cleared so that only the first result is reported.
        adHolder.element = null
    }

    override fun onError(model: PAGErrorModel) {
        loader.log("loadCoreAd onAdFailedToLoad, $model")
        adHolder.element?.reportFailed(loader, IKAdError(model), placement)
        adHolder.element = null
    }
}
