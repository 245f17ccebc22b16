/*
 * Tells an optional listener that billing failed; a null listener does nothing.
 */
package com.dortalor.sdk.ik_sdk.billing

// NOTIFY BILLING FAILED
class BillingFailNotifier(private val listener: unnamed.BillingResultListener?) {
    fun notifyFailure() {
        listener?.onBillingFail()
    }
}
