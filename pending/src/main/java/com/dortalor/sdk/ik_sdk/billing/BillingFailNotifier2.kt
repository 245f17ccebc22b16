package com.dortalor.sdk.ik_sdk.billing

import unnamed.BillingOutcomeListener

class BillingFailNotifier2(
    private val outcomeListener: BillingOutcomeListener?,
) {
    /**
     * A null listener makes this a no-op, so failure goes unreported.
     */
    fun notify() { outcomeListener?.onBillingFail() }
}
