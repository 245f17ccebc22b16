/*
 * Handles the result of a native ad load. A NativeAd is wrapped through loader.createLoadedAd,
 * stored in adRef, reported to the pending AdLoadTask, and then cached with AdCache under the ad
 * unit's label. A failure is reported to the same task. On either path callbackRef is cleared, so
 * only the first outcome reaches the task.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class NativeLoadCallback(
    private val adRef: Ref.ObjectRef<Any?>,
    private val loader: AdMobAdLoader,
    private val slot: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val scope: CoroutineScope,
    private val placement: String,
) : NetworkAdLoadListener {

    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded(ad: Any) {
        ad as NativeAd
        val adValue = ad.responseInfo?.responseExtras?.getDouble("ad_value") ?: 0.0
        adRef.element = loader.createLoadedAd(slot, ad, adUnit, adValue)
        callbackRef.element?.reportLoaded(loader, scope, adRef.element as IKSdkBaseLoadedAd, placement, null)
        callbackRef.element = null
        // Caching runs even when callbackRef was already empty, so a late ad is still stored.
        AdCache.cacheAd(adRef.element as IKSdkBaseLoadedAd, adUnit.label)
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        callbackRef.element?.reportFailed(loader, error, placement)
        callbackRef.element = null
    }
}
