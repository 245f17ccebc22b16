package com.dortalor.sdk.ik_sdk.pangle

import kotlinx.coroutines.delay

class ResetDelayTask {
    
    /**
     * This function `run` delays execution for 30 seconds, then sets `initialized` to false.
     */
    suspend fun run() {
        // PangleHelper.initialized is cleared 30 seconds after run starts; if the coroutine is
        // cancelled during the delay, it stays set.
        delay(30_000L)
        PangleHelper.initialized.set(false)
    }
}
