// Play's product-details answer to a subscription query (billing.QueryProductDetailsJob): found
// details launch the billing flow that replaces the current plan; none fail the waiting listener.
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.dortalor.sdk.ik_sdk.billing.BillingManager
import com.dortalor.sdk.ik_sdk.billing.QueryProductDetailsJob
import com.dortalor.sdk.ik_sdk.listener.ProductRequest

internal class ProductDetailsQueryCallback(
    private val owner: BillingManager,
    private val activity: Activity,
    private val currentProductId: String,
    private val listener: ProductRequest,
    private val productId: String,
    private val replacementMode: Int,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, queryResult: QueryProductDetailsResult) =
        QueryProductDetailsJob.onProductDetailsResponse(
            owner, activity, BillingClient.ProductType.SUBS, currentProductId, replacementMode,
            listener, productId, billingResult, queryResult,
        )
}
