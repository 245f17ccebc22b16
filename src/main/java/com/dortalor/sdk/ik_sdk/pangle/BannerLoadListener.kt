/*
 * Receives the typed banner result and hands it to the pending AdLoadTask shared through a
 * reference. On success it wraps the banner through the loader, stores the wrapper in the shared
 * slot and reports it with the ad size. On failure it reports the error. Either way the task
 * reference is then cleared, so the task is reported only once.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.TypedAdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class BannerLoadListener(
    private val loader: PagBannerAdLoader,
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adType: Int,
    private val adUnitDto: IKAdUnitDto,
    private val loadTask: Ref.ObjectRef<AdLoadTask?>,
    private val scope: CoroutineScope,
    private val adId: String,
    private val adSize: IKAdSizeDto?
) : TypedAdLoadCallback<PAGBannerAd> {
    override fun onAdLoaded(ad: PAGBannerAd) {
        loader.log("loadCoreAd onAdLoaded")
        loadedAd.element = loader.createLoadedAd(adType, ad, adUnitDto, 0.0)
        // The ad size travels with the report: banners pass it here, while the native listener
        // passes null.
        loadTask.element?.reportLoaded(loader, scope, loadedAd.element, adId, adSize)
        loadTask.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        loader.log("loadCoreAd onAdFailedToLoad, $error")
        loadTask.element?.reportFailed(loader, error, adId)
        loadTask.element = null
    }
}
