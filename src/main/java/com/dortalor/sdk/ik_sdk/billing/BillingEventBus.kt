// Billing event bus: posts billing results onto the main thread and logs billing steps.
package com.dortalor.sdk.ik_sdk.billing

import android.util.Log
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingEventBus {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val billingListener: BillingListener? get() = BillingHub.instance.billingListener

    fun post(action: () -> Any?) {
        scope.launch { runCatching(action).onFailure { Log.e("IKBilling", "post", it) } }
    }

    fun dispatch(action: () -> Any?) = post(action)

    /** Tells the app's billing listener of a verified purchase; [removeAds] says the product removes ads. */
    fun notifyPurchase(productId: String?, purchase: PurchaseInfo, removeAds: Boolean) {
        if (productId == null) return
        log("notifyPurchase") { "productId=$productId, removeAds=$removeAds" }
        billingListener?.onPurchaseVerified(productId, purchase)
    }

    companion object {
        @JvmStatic
        fun log(tag: String, message: () -> String) {
            Log.d("IKBilling", "$tag: ${message()}")
        }
    }
}
