/*
 * Starts a load for one adapter through the loader, allowing lower-priority units in the
 * hierarchy, and sends the result to a callback that shares the given listener reference.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class LoadAdRunner(
    private val adLoader: NetworkAdLoader,
    private val scope: CoroutineScope,
    private val appContext: Context,
    private val adapterDto: IKAdapterDto,
    private val loadedAdRef: Ref.ObjectRef<AdLoadListener?>
) {
    /**
     * The outcome comes back through the callback, not through a return value.
     */
    suspend fun run() {
        adLoader.log("loadAd run")
        adLoader.loadAd(
            scope = scope,
            context = appContext,
            dto = adapterDto,
            lowerAdUnitPriorityInHierarchyAllowed = true,
            callback = LoadAdCallback(
                loadedAdRef = loadedAdRef,
                adLoader = adLoader
            )
        )
    }
}
