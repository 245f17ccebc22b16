/*
 * Turns a network load result into shared state for its caller. On success it builds a loaded ad
 * through the owner, reports it to the pending task and caches it under the unit's label. On
 * failure it reports the error to the task.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import com.dortalor.sdk.ik_sdk.fullscreen.AdCache
import com.dortalor.sdk.ik_sdk.listener.NetworkAdLoadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LoadCallback(
    private val loadedRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val owner: AdLoader2,
    private val priority: Int,
    private val dto: IKAdUnitDto,
    private val taskRef: Ref.ObjectRef<AdLoadTask?>,
    private val scope: CoroutineScope,
    private val placement: String
) : NetworkAdLoadListener<LoadedAdResult> {

    override fun onLoaded(ad: LoadedAdResult) {
        loadedRef.element = owner.createLoaded(
            priority,
            ad,
            dto,
            0.0
        )
        taskRef.element?.reportLoaded(
            owner,
            scope,
            loadedRef.element,
            placement,
            null
        )
        // The task is set to null after its first report, so any later callback finds null and
        // skips the report. A repeat onLoaded still replaces loadedRef and caches again.
        taskRef.element = null
        AdCache.cacheAd(loadedRef.element, dto.label)
    }

    override fun onFailed(error: IKAdError) {
        taskRef.element?.reportFailed(
            owner,
            error,
            placement
        )
        taskRef.element = null
    }
}
