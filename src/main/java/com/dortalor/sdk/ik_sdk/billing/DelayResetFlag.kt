/*
 * Waits twenty seconds, then clears BillingHub's isBusy flag.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.delay

internal class DelayResetFlag {
	suspend fun run() {
		delay(20000L)
		BillingHub.instance.isBusy = false
	}
}
