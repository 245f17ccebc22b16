/*
 * Passes one stored purchase to the callback's onSuccess each time run is called.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal class PurchaseDispatch(
    private val listener: BillingCallback2,
    private val purchase: PurchaseInfo
) {
    suspend fun run() {
        listener.onSuccess(purchase)
    }
}
