/*
 * Receives the typed native-ad result for NativeLoadCoroutine. On success it wraps the ad, reports
 * it to the pending AdLoadTask without an ad size, and stores the wrapper in AdCache under the
 * unit's label. On failure it reports the error. The task reference is cleared after either
 * report.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class NativeLoadListener(
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val loader: PagNativeAdLoader,
    private val adType: Int,
    private val adUnitDto: IKAdUnitDto,
    private val loadTask: Ref.ObjectRef<AdLoadTask?>,
    private val scope: CoroutineScope,
    private val adId: String
) : TypedAdLoadCallback<PAGNativeAd> {
    override fun onAdLoaded(ad: PAGNativeAd) {
        loadedAd.element = loader.createLoadedAd(adType, ad, adUnitDto, 0.0)
        loadTask.element?.reportLoaded(loader, scope, loadedAd.element, adId, null)
        loadTask.element = null
        // Caching comes after the task reference is cleared and does not depend on it, so the
        // cache receives the ad even when no task was pending.
        AdCache.cacheAd(loadedAd.element, adUnitDto.label)
    }

    override fun onAdLoadFail(error: IKAdError) {
        loadTask.element?.reportFailed(loader, error, adId)
        loadTask.element = null
    }
}
