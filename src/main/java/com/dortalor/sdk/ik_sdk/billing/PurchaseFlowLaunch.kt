/*
 * Launches the Play Billing purchase flow for the first given product. When the launch reports the
 * item as already owned, it runs ItemAlreadyOwnedBlock through coroutineScope.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import kotlinx.coroutines.coroutineScope

internal class PurchaseFlowLaunch(
    private val products: List<ProductDetails>,
    private val productType: String,
    private val billing: BillingManager,
    private val activity: Activity,
    private val listener: ProductRequest
) {
	suspend fun run() {
		// An empty products list makes first() throw NoSuchElementException.
		val productDetails = products.first()
		val productId = productDetails.productId
		// Only the first subscription offer's token is used; with no offers the token becomes an
		// empty string.
		val token = productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
		val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> =
			if (productType == "subs" && token.length > 0) {
				listOf(
					BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
						.setOfferToken(token).build()
				)
			} else {
				listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
			}
		val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build()
		// If billingClient is null, responseCode is null and no fallback runs.
		val responseCode = billing.billingClient?.launchBillingFlow(activity, billingFlowParams)?.responseCode
		// 7 = ITEM_ALREADY_OWNED
		if (responseCode == 7) {
			coroutineScope(ItemAlreadyOwnedBlock(billing, productId, listener, null))
		}
	}
}
