/*
 * Records a load start for an app-open loader through AdManager; PagAppOpenLoader invokes it on
 * the main thread after starting a load.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.ads4.AdManager
import kotlinx.coroutines.CoroutineScope

internal class ReportLoadStartLambda(
    private val loader: PagAppOpenLoader,
    private val startTimeMillis: Long,
    private val priority: Int,
    private val adUnitId: String,
    private val placement: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AdManager.trackLoadStart(loader, startTimeMillis, priority, adUnitId, placement)
    }
}
