/*
 * Forwards a purchase notification to the bus.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlin.jvm.internal.Ref

class NotifyPurchaseCoroutine(private val bus: BillingEventBus, private val productId: String?, private val purchase: PurchaseInfo, private val remove: Ref.BooleanRef) {
   suspend fun run() {
      // The flag is read when run executes, so changes made to the ref before then are passed on.
      bus.notifyPurchase(productId, purchase, remove.element)
   }
}
