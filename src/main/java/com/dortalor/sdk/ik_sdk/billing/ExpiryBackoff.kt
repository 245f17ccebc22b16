package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay
import unnamed.BillingInitListener

internal class ExpiryBackoff(private val owner: BillingManager, private val request: BillingInitListener?) {
    suspend fun run() {
        // This attempt waits the current delay, which is doubled only after retry returns. For
        // example, 600000 ms becomes 900000 (the cap), not 1200000.
        delay(owner.retryDelay)
        owner.connect(request)
        // Double the delay for the next attempt, capped at 15 minutes
        owner.retryDelay = (owner.retryDelay * 2L).coerceAtMost(900_000L)
    }
}
