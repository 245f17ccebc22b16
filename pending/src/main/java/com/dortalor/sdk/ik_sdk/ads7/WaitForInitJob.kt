package com.dortalor.sdk.ik_sdk.ads7

import unnamed.Deferreds

internal class WaitForInitJob {
    // Registers a listener that completes the deferred, then waits for its result.
    suspend fun run(): Any? {
        val deferred = Deferreds.create()
        AdDebugLog.addListener(AdDebugLog.pendingListeners, InitResultListener(deferred))
        // With no timeout here, this suspends until InitResultListener completes the deferred.
        return deferred.await()
    }
}
