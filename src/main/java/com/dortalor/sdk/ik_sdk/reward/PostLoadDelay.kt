/*
 * Suspends for 1000 ms; cancelling the caller ends the wait early.
 */
package com.dortalor.sdk.ik_sdk.reward

import kotlinx.coroutines.delay

internal class PostLoadDelay {
    suspend fun run() {
        delay(1000)
    }
}
