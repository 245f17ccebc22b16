/*
 * Looks up in-app product details for one product id on the IO dispatcher and relays the results
 * to the given target through a dispatcher wrapper.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RequestTarget

class InAppProductDetailsQuery(
    private val productId: String,
    private val callback: RequestTarget,
) {

    suspend fun query() {
        // With no manager, the callback is never called.
        val mgr = BillingHub.instance.manager ?: return
        val callback2 = ProductDetailsDispatcher2(callback)
        val dispatcher = Dispatchers.IO
        withContext(dispatcher) { queryProductDetailsJobAdapted(ProductType.INAPP, mgr, callback2, productId) }
    }

}
