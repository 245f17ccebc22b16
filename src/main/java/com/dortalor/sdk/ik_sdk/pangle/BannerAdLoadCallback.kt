/*
 * Bridges Pangle's banner load callback to a TypedAdLoadCallback kept in a shared reference. Each
 * result is forwarded at most once. After the first success or error the reference is set to null,
 * so any later Pangle callback finds nothing to notify.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import kotlin.jvm.internal.Ref

internal class BannerAdLoadCallback(
    private val listenerRef: Ref.ObjectRef<TypedAdLoadCallback<PAGBannerAd>?>
) : PAGBannerAdLoadCallback() {
    override fun onAdLoaded(ad: PAGBannerAd?) {
        val callback = listenerRef.element
        // A null ad from Pangle is treated as a load failure with LOAD_ADS_ERROR.
        if (ad == null) {
            callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
            listenerRef.element = null
        } else {
            callback?.onAdLoaded(ad)
            listenerRef.element = null
        }
    }

    override fun onError(model: PAGErrorModel) {
        val callback = listenerRef.element
        callback?.onAdLoadFail(IKAdError(model))
        listenerRef.element = null
    }
}
