/*
 * Runs a subscription upgrade. It records the target product on the manager and, when an old plan
 * is given, checks that subscription updates are supported. It then queries product details for
 * the new product on the Default dispatcher, reporting failures through a lightweight event
 * handler.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SubscriptionHandler

class UpgradeSubscriptionFlow(
    private val activity: Activity,
    private val oldSkuId: String,
    private val newSkuId: String,
    private val callback: SubscriptionHandler?
) {

    suspend fun start() {
        val mgr = BillingHub.instance.manager ?: return
        mgr.pendingNewSkuId = newSkuId
        val listener = SubscriptionEventHandlerLite(callback)

        // Guard: Old plan selected but subscription updates are not supported
        if (oldSkuId.isNotBlank()) {
            var supported = true
            // A true cached flag skips the check. When the client is not ready, the result is
            // false but is not cached, so the next call checks again.
            if (!mgr.subscriptionUpdateSupported) {
                if (!mgr.isReady()) {
                    supported = false
                } else {
                    val result = mgr.billingClient?.isFeatureSupported("subscriptionsUpdate")
                    // Response code 0 is BillingResponseCode.OK, and a null client also counts as
                    // unsupported.
                    if (result == null || result.responseCode != 0) {
                        supported = false
                    }
                    mgr.subscriptionUpdateSupported = supported
                }
            }
            if (!supported) {
                listener.onBillingFail(
                    newSkuId,
                    IKSdkBillingErrorCode.BILLING_UPGRADE_NOT_VALID
                )
                return
            }
        }

        val query = QueryProductDetailsJob(mgr, newSkuId, listener, activity, oldSkuId)
        withContext(Dispatchers.Default) { query.run() }
    }

}
