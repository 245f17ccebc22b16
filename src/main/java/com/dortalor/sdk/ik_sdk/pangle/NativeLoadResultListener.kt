/*
 * Forwards the outcome of one native load to the AdLoadTask held in a shared reference. On success
 * it wraps the network ad with createLoadedAd, stores it, and reports it; on failure it reports
 * the error.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class NativeLoadResultListener(
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val pagLoader: PagAdLoader,
    private val adPriority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val scope: CoroutineScope,
    private val adUnitId: String,
) : NetworkAdLoadListener {
    override fun onAdLoaded(nativeAd: Any) {
        // The cast throws if the network hands back anything other than a PAGNativeAd.
        loadedAdRef.element =
            pagLoader.createLoadedAd(adPriority, nativeAd as PAGNativeAd, adUnit, 0.0)
        callbackRef.element?.reportLoaded(pagLoader, scope, loadedAdRef.element, adUnitId, null)
        // Clearing the shared reference makes any later result through this listener do nothing,
        // and so does the onTimeout call in loadCoreAd if it runs afterwards.
        callbackRef.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        callbackRef.element?.reportFailed(pagLoader, error, adUnitId)
        callbackRef.element = null
    }
}
