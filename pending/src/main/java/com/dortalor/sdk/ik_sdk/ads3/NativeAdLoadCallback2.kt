/*
 * Adapts a native ad load result for AdLoadTask. On success it wraps the NativeAd through the
 * owner with a value of 0.0, stores it in the shared ad reference, reports it once to the pending
 * task and caches it under the unit's label. On failure it passes the error to the task.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class NativeAdLoadCallback2(
    private val listenerRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val owner: AdManagerNativeLoader,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val session: CoroutineScope,
    private val adType: String
) : NetworkAdLoadListener {

    override fun onAdLoaded(loadedAd: Any) {
        // The unchecked cast throws ClassCastException if the loader delivers anything other than
        // a NativeAd.
        val brandAd = owner.createLoadedAd(
            priority,
            loadedAd as NativeAd,
            adUnit,
            0.0
        )

        listenerRef.element = brandAd
        callbackRef.element?.reportLoaded(owner, session, brandAd, adType, null)
        callbackRef.element = null
        AdCache.cacheAd(brandAd, adUnit.label)
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        callbackRef.element?.reportFailed(owner, error, adType)
        callbackRef.element = null
    }
}
