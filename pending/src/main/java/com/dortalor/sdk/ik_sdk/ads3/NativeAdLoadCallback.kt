/*
 * Turns one load result into a report on the shared AdLoadTask. onAdLoaded wraps the NativeAd
 * through createLoadedAd with its cacheIndex and a value of 0.0. It stores the result in loadedAd,
 * where LoadCoreAdListener can reach its listener, and then calls reportLoaded. onAdFailed calls
 * reportFailed instead. Both methods clear loadTask, so a second result is never reported.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

public class NativeAdLoadCallback(
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd>,
    private val loader: AdManagerLoader,
    private val cacheIndex: Int,
    private val adUnit: IKAdUnitDto,
    private val loadTask: Ref.ObjectRef<AdLoadTask>,
    private val scope: CoroutineScope,
    private val adUnitMapping: String,
) : NetworkAdLoadListener {
    public override fun onAdLoaded(value: Any) {
        // The value must be a NativeAd; any other type throws ClassCastException.
        val nativeAd: NativeAd = value as NativeAd
        loadedAd.element = loader.createLoadedAd(cacheIndex, nativeAd, adUnit, 0.0)
        val task: AdLoadTask? = loadTask.element
        if (task != null) {
            task.reportLoaded(loader, scope, loadedAd.element, adUnitMapping, null)
        }

        loadTask.element = null
    }

    public override fun onAdFailed(error: IKAdError) {
        val task: AdLoadTask? = loadTask.element
        if (task != null) {
            task.reportFailed(loader, error, adUnitMapping)
        }

        loadTask.element = null
    }

}
