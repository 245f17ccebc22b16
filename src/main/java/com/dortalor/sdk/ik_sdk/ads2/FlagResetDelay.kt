package com.dortalor.sdk.ik_sdk.ads2

import kotlinx.coroutines.delay

internal class FlagResetDelay {
    // Clears the busy flag after 30 s
    suspend fun run() {
        // If the coroutine is cancelled during this delay, isBusy stays set.
        delay(30_000)
        AdState.isBusy.set(false)
    }
}
