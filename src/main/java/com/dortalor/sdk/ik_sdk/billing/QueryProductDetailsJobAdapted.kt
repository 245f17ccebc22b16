// The product-details lookup that InAppProductDetailsQuery and the app's price use cases call.
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs ProductPriceLookupLambda: fresh cached details with a price, else a query through Play. */
suspend fun queryProductDetailsJobAdapted(
    productType: String,
    repository: BillingManager,
    callback: BillingCallback,
    productId: String
) = coroutineScope {
    (ProductPriceLookupLambda(productType, repository, callback, productId, null) as suspend CoroutineScope.() -> Unit)
        .invoke(this)
}
