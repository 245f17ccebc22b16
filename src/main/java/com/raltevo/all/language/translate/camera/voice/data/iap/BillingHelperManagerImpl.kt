/*
 * Turns the SDK billing hub's callbacks into coroutine results. Price lookups suspend until the
 * product-details callback answers, and purchases become a one-shot Flow that closes on the first
 * success or failure. The ownership check is a one-element Flow run on the injected dispatcher.
 * The in-app and subscription entry points differ only in the product type they pass on.
 */
package com.raltevo.all.language.translate.camera.voice.data.iap

import android.app.Activity
import com.android.billingclient.api.BillingClient.ProductType
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.billing.BillingCallback
import com.dortalor.sdk.ik_sdk.billing.BillingHub
import com.dortalor.sdk.ik_sdk.billing.PurchaseCompleteHandler
import com.dortalor.sdk.ik_sdk.billing.PurchaseFlowListener
import com.dortalor.sdk.ik_sdk.billing.queryProductDetailsJobAdapted
import com.dortalor.sdk.ik_sdk.billing.z2
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.PriceModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BillingHelperManager
import unnamed.IapProducts
import unnamed.PaymentSuccess
import unnamed.PurchaseError
import unnamed.PurchaseListener
import unnamed.PurchaseResult
import unnamed.RequestTarget

/** Prices and purchases through the SDK's billing hub (Play Billing). */
class BillingHelperManagerImpl(private val ioDispatcher: CoroutineDispatcher) : BillingHelperManager {

    override suspend fun getPricePurchase(productId: String) = price(productId, ProductType.INAPP)

    override suspend fun getPriceSubscribe(productId: String) = price(productId, ProductType.SUBS)

    override fun purchase(activity: Activity, productId: String) = launch(activity, productId, ProductType.INAPP)

    override fun subscribe(activity: Activity, productId: String) = launch(activity, productId, ProductType.SUBS)

    /** Whether a product that unlocks the app is owned. */
    fun reCheckIap(): Flow<Result<Boolean>> = flow {
        // any stops at the first owned product and yields false for an empty product list. An
        // exception from either check becomes a failed Result rather than ending the flow with an
        // error.
        emit(runCatching { IapProducts.productList.any { (id, type) -> if (type == "sub") z2.h.b(id) else z2.h.a(id) } })
    }.flowOn(ioDispatcher)

    private suspend fun price(productId: String, type: String): Result<PriceModel> = suspendCancellableCoroutine { cont ->
        val manager = BillingHub.instance.manager
        // With no billing manager the caller gets a failure at once, and the return keeps the
        // query below from being launched.
        if (manager == null) {
            cont.resume(Result.failure(IllegalStateException(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE.message)))
            return@suspendCancellableCoroutine
        }
        val callback = object : BillingCallback {
            override fun onSuccess(list: MutableList<Any?>) {
                // Only the first entry is read, so onSuccess expects a non-empty list whose head
                // is an SdkProductDetails.
                val d = list.first() as SdkProductDetails
                // Missing price text and currency become empty strings. The type is stored as
                // "sub" for subscriptions and as Play's "inapp" otherwise. priceValue is scaled by
                // 1,000,000, so a value of 2 is kept as 2,000,000.
                cont.resume(Result.success(PriceModel(d.productId, d.priceText ?: "", d.productType, "", false,
                    if (type == ProductType.SUBS) "sub" else type, d.currency ?: "", d.priceValue * 1_000_000)))
            }

            override fun onError(error: IKBillingError) = cont.resume(Result.failure(IllegalStateException(error.message)))
        }
        // Fresh cached details answer at once; otherwise Play is asked (ProductPriceLookupLambda).
        manager.scope.launch { queryProductDetailsJobAdapted(type, manager, callback, productId) }
    }

    private fun launch(activity: Activity, productId: String, type: String): Flow<Result<PurchaseResult>> = callbackFlow {
        val listener = object : PurchaseListener {
            override fun onPurchaseSuccess(productId: String) {
                // Each outcome sends one value and then closes the channel, which ends awaitClose
                // and completes the flow after that single emission.
                trySend(Result.success(PaymentSuccess)); close()
            }

            override fun onPurchaseFail(productId: String, error: IKBillingError) {
                // A failed purchase still arrives as Result.success carrying a PurchaseError, so
                // collectors must check the value's type, not isFailure.
                trySend(Result.success(PurchaseError(productId, error.code))); close()
            }
        }
        // An owned in-app product is reported as bought without opening billing (PurchaseCompleteHandler).
        if (type == ProductType.INAPP) BillingHub.instance.scope.launch {
            PurchaseCompleteHandler(productId, false, object : RequestTarget {
                override fun onSuccess(value: Any?) = listener.onPurchaseSuccess(productId)
                override fun onError(error: IKBillingError) = listener.onPurchaseFail(productId, error)
            }, activity).run()
        }
        else BillingHub.instance.manager?.purchase(activity, productId, type, PurchaseFlowListener(listener))
            ?: listener.onPurchaseFail(productId, IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
        // Keeps the producer alive until a listener closes it or the collector cancels.
        // callbackFlow throws IllegalStateException if the block returns without this call.
        awaitClose()
    }
}
