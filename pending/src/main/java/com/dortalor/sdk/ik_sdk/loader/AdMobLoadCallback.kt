/*
 * Turns the outcome of one native ad load into a report to the AdLoadTask kept in the task holder.
 * On success the loader wraps the NativeAd with its priority, unit and paid value, the result is
 * stored in the ad holder and reported as loaded; on failure the error is reported instead. Both
 * paths then clear the task holder.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AdMobLoadCallback(
    adRef: Ref.ObjectRef<Any?>,
    adLoader: AdLoaderBase,
    adPriority: Int,
    adUnit: IKAdUnitDto?,
    taskRef: Ref.ObjectRef<Any?>,
    scope: CoroutineScope,
    adId: String
) : NetworkAdLoadListener {
    private var taskRef = taskRef
    private var adLoader: AdLoaderBase? = adLoader
    private var adPriority: Int? = adPriority
    private var adUnit: IKAdUnitDto? = adUnit
    private var scope: CoroutineScope? = scope
    private var adId: String? = adId
    private var adRef = adRef

    override fun onAdLoaded(ad: Any) {
        val nativeAd = ad as NativeAd
        // Reads the network-reported value from the response extras; when responseInfo or its
        // extras are null, or the key is absent, paidValue is 0.0.
        val paidValue = nativeAd.responseInfo
            ?.responseExtras?.getDouble("ad_value") ?: 0.0
        this.adRef.element = this.adLoader!!.createLoadedAd(this.adPriority ?: 0, nativeAd, this.adUnit, paidValue)
        (this.taskRef.element as AdLoadTask?)?.reportLoaded(
            adLoader = this.adLoader!!,
            scope = this.scope!!,
            ad = this.adRef.element as IKSdkBaseLoadedAd?,
            adUnitKey = this.adId ?: "",
            reason = null
        )
        // Cleared after reporting, so a repeated callback through this holder finds null and the
        // safe call reports nothing.
        this.taskRef.element = null
    }

    override fun onAdFailedToLoad(error: IKAdError) {
        (this.taskRef.element as AdLoadTask?)?.reportFailed(this.adLoader!!, error, this.adId ?: "")
        this.taskRef.element = null
    }

}
