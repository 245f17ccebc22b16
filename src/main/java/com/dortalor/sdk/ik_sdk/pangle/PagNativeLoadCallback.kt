/*
 * Adapts Pangle's native load callback to the SDK's NetworkAdLoadListener held in a shared
 * reference, turning each outcome into a single listener call.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref

class PagNativeLoadCallback(
    private val pagLoader: PagAdLoader,
    private val listenerRef: Ref.ObjectRef<NetworkAdLoadListener?>,
) : PAGNativeAdLoadCallback() {
    override fun onAdLoaded(ad: PAGNativeAd?) {
        val listener = listenerRef.element
        // A null ad is treated as a failure with LOAD_ADS_ERROR rather than passed on.
        if (ad == null) {
            listener?.onAdFailedToLoad(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
        } else {
            listener?.onAdLoaded(ad)
        }
        // Clearing the holder means a repeated callback from Pangle reaches no listener.
        listenerRef.element = null
    }

    override fun onError(error: PAGErrorModel) {
        pagLoader.log("loadCoreAd onAdFailedToLoad, $error")
        listenerRef.element?.onAdFailedToLoad(IKAdError(error))
        listenerRef.element = null
    }
}
