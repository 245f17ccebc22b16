/*
 * Carries Pangle's native-ad load outcome to the listener in a shared reference, which
 * NativeLoadCoroutine fills with a NativeLoadListener before it starts the load.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import kotlin.jvm.internal.Ref

/**
 * Adapts Pangle's native load callback to TypedAdLoadCallback. The listener ref is cleared after the
 * first result, so later callbacks are ignored.
 */
internal class NativeAdLoadCallback(
    private val loader: PagNativeAdLoader,
    private val listenerRef: Ref.ObjectRef<TypedAdLoadCallback<PAGNativeAd>?>
) : PAGNativeAdLoadCallback() {
    override fun onAdLoaded(ad: PAGNativeAd?) {
        val callback = listenerRef.element
        // Pangle can report success with a null ad. That case becomes a LOAD_ADS_ERROR failure for
        // the listener.
        if (ad == null) {
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            listenerRef.element = null
        } else {
            callback?.onAdLoaded(ad)
            listenerRef.element = null
        }
    }

    override fun onError(model: PAGErrorModel) {
        // Unlike the banner callback, errors are logged through the loader before being forwarded.
        // The Pangle error model is wrapped in an IKAdError.
        loader.log("loadCoreAd onAdFailedToLoad, $model")
        listenerRef.element?.onAdLoadFail(IKAdError(model))
        listenerRef.element = null
    }
}
