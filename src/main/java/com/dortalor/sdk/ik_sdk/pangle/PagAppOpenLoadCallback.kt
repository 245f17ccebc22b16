/*
 * Takes the outcome of one Pangle app-open load and hands it to the AdLoadTask that started it.
 * The task and the wrapped ad sit in Ref holders created by PagAppOpenLoader, so the loader and
 * both callbacks see the same task. The failure path nulls the task just as the success path does.
 * Once either path has run, a later callback finds null and reports nothing.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class PagAppOpenLoadCallback(
    private val loader: PagAppOpenLoader,
    private val adHolder: Ref.ObjectRef<AdLoadTask?>,
    private val placement: String,
    private val loadedAdHolder: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val adUnitDto: IKAdUnitDto,
    private val scope: CoroutineScope,
) : PAGAppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: PAGAppOpenAd) {
        loader.log("loadCoreAd onAdLoaded")
        // Wraps the network ad with the load's priority and a fixed 0.0 as the last argument.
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
