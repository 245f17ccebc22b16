/*
 * Routes one purchase-update result by its response code. OK hands each returned purchase to the
 * manager, and the listed failure codes become error notifications. ITEM_ALREADY_OWNED first tries
 * to recover in one of two ways. With no pending value stored, it queries in-app purchases.
 * Otherwise it purchases the product id parsed from that value and then restores purchases. Either
 * way, it still reports the error.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dortalor.sdk.ik_sdk.storage.ReadStringPrefWithDefault
import kotlinx.coroutines.coroutineScope

class PurchaseUpdateHandler(
    private val billingResult: com.android.billingclient.api.BillingResult,
    private val purchases: List<Purchase>?,
    private val manager: BillingManager
) {
    suspend fun handle() {
        when (val code = billingResult.responseCode) {
            OK -> {
                // A null purchase list with OK does nothing.
                purchases?.forEach { purchase ->
                    manager.handlePurchase(purchase)
                }
            }

            USER_CANCELED,
            SERVICE_UNAVAILABLE,
            BILLING_UNAVAILABLE,
            ITEM_UNAVAILABLE,
            DEVELOPER_ERROR,
            ERROR,
            ITEM_NOT_OWNED -> {
                // toErrorCode maps the raw code, and the debug message is carried as the
                // throwable's message.
                manager.notifyError(BillingManager.toErrorCode(code), Throwable(billingResult.debugMessage))
            }

            ITEM_ALREADY_OWNED -> {
                val pendingKey = manager.pendingKey()
                val value = ReadStringPrefWithDefault(pendingKey, "")
                // With no pending value stored, fall back to querying existing in-app purchases.
                if (TextUtils.isEmpty(value)) {
                    manager.queryPurchases(ProductType.INAPP, manager.queryFilter, PurchaseHistoryCallback(manager, PurchaseRelay(manager, null), PurchaseForwarder(manager,
                        null
                    )))
                } else {
                    // Second colon-separated field of the stored value, trailing empty fields dropped
                    val parts = value.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // For example, "a:b:c" yields "b", while "a" has one part, so this falls back
                    // to an empty string.
                    val extractedAfterColon = parts.getOrNull(1) ?: ""
                    // coroutineScope runs ProductPurchaser as its block and suspends until it and
                    // any children finish, so the restore below starts only afterwards.
                    coroutineScope(
                        ProductPurchaser(
                            manager, extractedAfterColon, null
                        )
                    )
                    BillingManager.restorePurchases(manager, null)
                }
                // Reported after either recovery path, so callers still see the owned-item code.
                manager.notifyError(BillingManager.toErrorCode(code), Throwable(billingResult.debugMessage))
            }

            else -> {
                // Other BillingClient.BillingResponseCode values: just notify for visibility
                manager.notifyError(BillingManager.toErrorCode(code), Throwable(billingResult.debugMessage))
            }
        }
    }
}
