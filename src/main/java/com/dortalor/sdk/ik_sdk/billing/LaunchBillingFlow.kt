/*
 * Opens the Play Billing purchase screen for the first entry of an already-queried product details
 * list. When the manager has a purchase with a token for productId, the flow becomes a
 * subscription replacement using replacementMode. run builds the product parameters, wraps them in
 * flow parameters and passes them to the billing client. A response code of 7 hands control to
 * ItemAlreadyOwnedBlock.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import kotlinx.coroutines.coroutineScope

internal class LaunchBillingFlow(
    private val productDetailsList: List<ProductDetails>,
    private val repository: BillingManager,
    private val productId: String,
    private val productType: String,
    private val replacementMode: Int,
    private val activity: Activity,
    private val listener: ProductRequest
){
    suspend fun run() {
        // first() throws on an empty list, so this code relies on its caller to pass a non-empty
        // productDetailsList, as onProductDetailsResponse does.
        val productDetailsFirst = productDetailsList.first()
            // Get current plan purchase info
            val purchaseInfo = repository.getPurchase(productId, repository.defaultPurchaseCallback)
            val detailsProductId = productDetailsFirst.productId

            // Token of the first subscription offer, or empty if there is none
            val offerToken = productDetailsFirst.subscriptionOfferDetails?.getOrNull(0)?.offerToken ?: ""
            // For example, a "subs" product whose first offer has a token gets that token
            // attached, while an in-app product or a subscription with no offers gets plain
            // parameters.
            val productDetailsParamsList = if (
                productType == BillingClient.ProductType.SUBS && offerToken.isNotEmpty()
            ) {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsFirst)
                        .setOfferToken(offerToken)
                        .build()
                )
            } else {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsFirst)
                        .build()
                )
            }
            val flowParams = BillingFlowParams.newBuilder().run {
                // With no stored purchase or no token, `else this` returns the builder unchanged,
                // which gives a fresh purchase instead of a replacement.
                if (purchaseInfo != null
                    && purchaseInfo.purchaseData?.purchaseToken != null
                ) {
                    // Subscription update flow
                    setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(purchaseInfo.purchaseData?.purchaseToken ?: "")
                            .setSubscriptionReplacementMode(replacementMode)
                            .build()
                    )
                } else this

            }
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // A null billingClient makes responseCode null, so nothing after the launch runs and
            // the listener gets no callback here.
            val responseCode = repository.billingClient?.launchBillingFlow(activity, flowParams)?.responseCode
            // Item already owned
            if (responseCode == 7) {
                // coroutineScope keeps run suspended until ItemAlreadyOwnedBlock, run with this
                // child scope, and anything it launches have finished.
                coroutineScope {
                    ItemAlreadyOwnedBlock(repository, detailsProductId, listener, null)(this)
                }
            }
    }
}
