/*
 * A coroutine body that waits for the host task's timeout. If no result has been reported by then,
 * it marks the task timed out and fails it with a timeout error.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadTimeoutWatcher(
    private val host: AdLoadTask
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.adUnit.adUnitId?.trim()

        delay(host.timeoutMillis)

        synchronized(scope) {
            // The check runs under the scope's lock, and the listener is cleared afterwards so
            // this path reports only once.
            if (!host.resultReported) {
                host.timedOut = true
                host.fallbackListener?.onLoadFailed(
                    host.placementKey,
                    IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT)
                )
                host.fallbackListener = null
            }
        }
    }
}
