/*
 * Starts a subscription upgrade unless the new product is already purchased. In that case the
 * handler is told directly and no flow runs. Otherwise it launches the upgrade flow in the hub's
 * scope and returns without waiting for it.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import unnamed.ResourceUtils
import unnamed.SubscriptionHandler

class SubscriptionUpgradeStarter(
    private val newSkuId: String,
    private val callback: SubscriptionHandler?,
    private val activity: Activity,
    private val oldSkuId: String
) {

     suspend fun start() {
        val mgr = BillingHub.instance.manager
        // A null manager counts as not purchased, and the launched flow then returns early.
        val isPurchased = mgr?.isPurchased(newSkuId) == true
        if (isPurchased) {
            callback?.onProductPurchased(newSkuId)
            return
        }
        // Chạy upgrade trong scope của BillingHub theo dispatcher
        AdCoroutineRunner.launch(BillingHub.instance.scope, ResourceUtils.launchContext()) {
            UpgradeSubscriptionFlow(activity, oldSkuId, newSkuId, callback).start()
        }
    }

}
