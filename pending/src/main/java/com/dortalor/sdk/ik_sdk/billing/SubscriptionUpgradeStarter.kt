package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.launch
import unnamed.CoroutineContextProvider
import unnamed.SubscriptionListener

class SubscriptionUpgradeStarter(
    private val newSkuId: String,
    private val callback: SubscriptionListener?,
    private val activity: Activity,
    private val oldSkuId: String
) {

     /**
      * An already purchased target sku goes straight to onSubscribed. With no manager it counts as
      * not purchased.
      */
     suspend fun start() {
        val mgr = BillingHub.instance.manager
        val isPurchased = mgr?.let { it.purchaseStore.isPurchased(newSkuId) } == true
        if (isPurchased) {
            callback?.onSubscribed(newSkuId)
            return
        }
        // Chạy upgrade trong scope của BillingHub theo dispatcher
        BillingHub.instance.scope.launch(CoroutineContextProvider.launchContext(), block = AdCoroutineRunner {
            UpgradeSubscriptionFlow(activity, oldSkuId, newSkuId, callback).start()
        })
    }

}
