/*
 * Polls an initialization flag every 200 ms for up to 3 seconds, then passes the load request to
 * LoadCallback.loadWithBase once per run, whether or not the flag ever became true.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdLoadWaitAltCoroutine(
    private val owner: LoadCallback,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener
) {
    // Chờ SDK khởi tạo tối đa 3 giây (kiểm tra mỗi 200ms) rồi gọi hàm load gốc
    suspend fun run() {
        val interval = 200L
        val maxWaitMs = 3_000L
        var waitedMs = 0L
        while (waitedMs < maxWaitMs) {
            if (AdState.isInitialized) {
                LoadCallback.loadWithBase(owner, scope, dto, listener)
                return
            }
            delay(interval)
            waitedMs += interval
        }

        // This point is reached after 15 delays, when waitedMs reaches 3000, with no final check,
        // so the load still goes ahead.
        LoadCallback.loadWithBase(owner, scope, dto, listener)
    }
}
