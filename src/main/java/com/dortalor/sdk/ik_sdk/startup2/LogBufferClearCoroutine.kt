package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.delay

internal class LogBufferClearCoroutine {

    // Stops queueing after 10 s and drops what is left a minute later.
    suspend fun invokeSuspend() {
        delay(10000L)
        CustomConfigParser.queueEnabled = false
        // Entries queued before the cutoff stay for sixty more seconds.
        delay(60000L)
        CustomConfigParser.queue.clear()
    }
}
