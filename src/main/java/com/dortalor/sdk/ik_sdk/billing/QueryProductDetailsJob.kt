/*
 * Requests Play Billing details for a subscription product, then either starts the purchase flow
 * or clears the pending request. run stores the callback in productListeners under productId,
 * calls prepareQuery and sends an asynchronous query. The reply goes to a
 * ProductDetailsQueryCallback, and onProductDetailsResponse handles the result. If details exist
 * it launches LaunchBillingFlow; if none do it runs PendingPurchaseCleaner and reports an error.
 * The boolean from run only tells whether setup finished without an early failure, not whether
 * anything was bought.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import kotlinx.coroutines.launch
import unnamed.ResourceUtils
import unnamed.ProductDetailsQueryCallback

internal class QueryProductDetailsJob(
    private val owner: BillingManager,
    private val productId: String,
    private val callback: SubscriptionEventHandlerLite,
    private val activity: Activity,
    private val productType: String
){
    suspend fun run() : Boolean {
        // When the client is not ready, a connection is started with no callback, but this request
        // still fails at once with product-not-found. An empty productId fails the same way.
        if (!owner.isReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty("subs")) {
            if (!owner.isReady()){
                owner.startConnection(null)

            }
            callback.onBillingFail(productId,IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            return false
        }
        
        try {
            // runCatching means a failed listener registration does not stop the query. Only an
            // exception from prepareQuery reaches the catch and is reported as an other-error.
            runCatching {
                owner.productListeners[productId] = callback
            }
            owner.prepareQuery("subs:$productId")
        } catch (e: Exception) {
            owner.onBillingError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            return false
        }
        
        try {
            // The query always asks for the "subs" type whatever productType is. productType is
            // only passed on to the callback.
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType("subs")
                        .build()
                )
            )
            
            val client = owner.billingClient
            // If the client is null, no query is sent, yet run still returns true.
            if (client != null) {
                // The reply arrives later on the callback, so run returns without waiting for it.
                client.queryProductDetailsAsync(queryProductDetailsParams.build(),
                    ProductDetailsQueryCallback(
                        owner,
                        activity,
                        productType,
                        callback,
                        productId,
                        1
                    )
                )
            }

        } catch (e: Exception) {
            owner.onBillingError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
            return false
        }
        return true
    }
    
    companion object {
        fun onProductDetailsResponse(
            manager: BillingManager,
            activity: Activity,
            productType: String,
            productId: String,
            replacementMode: Int,
            listener: ProductRequest,
            requestedProductId: String,
            billingResult: BillingResult,
            queryResult: QueryProductDetailsResult
        ) {
            // Any non-empty list is handed to LaunchBillingFlow, which uses only its first entry.
            if (queryResult.productDetailsList.isNotEmpty()) {
                val scope = manager.scope
                val launchFlow = LaunchBillingFlow(
                    queryResult.productDetailsList,
                    manager,
                    productId,
                    productType,
                    replacementMode,
                    activity,
                    listener,
                )
                // The flow is launched on the manager's scope, so this response handler returns
                // without waiting for the billing screen.
                AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher()) { launchFlow.run() }
                return
            }
            // With no details, the listener stored under requestedProductId is failed and removed
            // inside a coroutine. The manager error is reported right away, so it may come before
            // the cleaner has run.
            val scope = manager.scope
            val cleaner = PendingPurchaseCleaner(manager, requestedProductId)
            AdCoroutineRunner.launch(scope, ResourceUtils.dispatcher()) { cleaner.run() }
            manager.onBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE, null)
        }
    }
}
