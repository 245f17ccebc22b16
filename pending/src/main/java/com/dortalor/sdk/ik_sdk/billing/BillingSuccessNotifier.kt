package com.dortalor.sdk.ik_sdk.billing

import unnamed.BillingOutcomeListener

class BillingSuccessNotifier(
    private val outcomeListener: BillingOutcomeListener?,
) {
    /**
     * A null listener makes this a no-op, so success goes unreported.
     */
    fun notify() { outcomeListener?.onBillingSuccess() }
}
