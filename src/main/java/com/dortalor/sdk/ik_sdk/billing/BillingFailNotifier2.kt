/*
 * Reports billing failure to an optional listener; a null listener means nothing happens.
 */
package com.dortalor.sdk.ik_sdk.billing

import unnamed.BillingResultListener

class BillingFailNotifier2(
    private val outcomeListener: BillingResultListener?,
) {
    fun notifyResult() { outcomeListener?.onBillingFail() }
}
