/*
 * Waits up to about 3 s for AdState.isLoadSkipped to become true, then calls owner.finishWait. It
 * calls it once, whether the flag is seen or the wait times out.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollingWaiter(
    private val owner: AdLoader2,
    private val coroutineScope: CoroutineScope,
    private val adUnit: IKAdapterDto,
    private val listener: AdLoadCallback
) {
    // Polls the flag every 200 ms for up to 3 s, then loads either way
    suspend fun run() {
        var waitedTime = 0L
        val maxWaitTime = 3000L
        val interval = 200L

        // The flag is checked at 0, 200, up to 2800 ms, which is 15 checks. After the 15th delay
        // waitedTime is 3000, and the loop ends without checking again.
        while (waitedTime < maxWaitTime) {
            if (AdState.isLoadSkipped) {
                owner.finishWait(coroutineScope, adUnit, listener)
                return
            }
            delay(interval)
            waitedTime += interval
        }
        // This is the timeout path, which loads anyway.
        owner.finishWait(coroutineScope, adUnit, listener)
    }
}
