/*
 * Waits for the SDK's initialization flag before loading through PagAdLoader, and loads anyway
 * once the wait runs out.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls every 200 ms for up to 3 s for initialization, then loads either way.
class PagLoadTimeoutCoroutine(
    private val pagLoader: PagAdLoader,
    private val scope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val loadListener: AdLoadListener,
) {
    suspend fun run() {
        var waitedMs = 0L
        // The wait is counted in delay steps: the flag is checked fifteen times, at 0, 200 and so
        // on up to 2800 ms, and the final load does not check it again.
        while (waitedMs < 3000L) {
            if (AdState.isInitialized) {
                pagLoader.loadAdWithAdapter(scope, adapterDto, loadListener)
                return
            }
            delay(200)
            waitedMs += 200
        }
        pagLoader.loadAdWithAdapter(scope, adapterDto, loadListener)
    }
}
