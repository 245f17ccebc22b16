/*
 * Resuming calls the delegate scheduler's schedule with null and two zero arguments.
 */
package com.dortalor.sdk.ik_sdk.nativead

import unnamed.RetryScheduler

private class DelayedCallContinuation(
    private val delegate: RetryScheduler,
) {
    suspend fun resume() = delegate.schedule(null, 0L, 0)
}
