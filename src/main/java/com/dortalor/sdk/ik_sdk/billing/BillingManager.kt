// Billing manager: wraps Play Billing's client (connection, product details, purchases, ownership).
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Owns one BillingClient, which connect creates on its first call, and keeps purchases and waiting
 * purchase requests in concurrent maps keyed by product id.
 */
class BillingManager(val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var billingClient: BillingClient? = null
    @JvmField var eventListener: BillingEventListener? = null
    var billingEventUiHandler: BillingListener? = null
    var retryDelay = 2_000L
    var historyRestored = false
    /**
     * Mirrors historyRestored, so it is false until that flag is set.
     */
    val isInitialized get() = historyRestored
    /**
     * purchase adds a request here before querying details. notifyError removes and fails all of
     * them, and a product with no details removes and fails its own.
     */
    @JvmField val productListeners = ConcurrentHashMap<String, ProductRequest>()
    /**
     * Latest purchase per product id: handlePurchase adds it, and a consume that Play confirms
     * removes it.
     */
    val purchases = ConcurrentHashMap<String, PurchaseInfo>()
    /**
     * One counter, shared by every BillingSetupListener this manager creates, so it carries over
     * from one connect call to the next.
     */
    private val retryCount = Ref.IntRef()

    /** The stores of in-app products and of subscriptions; their secondaryEntries cache product details by id. */
    val inAppCache = PurchaseStore(context, ".products.cache")
    val subscriptionCache = PurchaseStore(context, ".subscriptions.cache")

    fun historyKey() = "ik_billing_history_restored"
    fun pendingKey() = "ik_billing_pending_purchase"
    fun isConnected() = billingClient?.isReady == true
    fun isReady() = isConnected()

    /**
     * Later calls reuse the client and only start its connection again. Each purchase update from
     * Play is handled by a PurchaseUpdateHandler launched on the IO scope.
     */
    fun connect(callback: unnamed.BillingInitListener?) {
        val client = billingClient ?: BillingClient.newBuilder(context)
            .setListener { result, list -> scope.launch { PurchaseUpdateHandler(result, list, this@BillingManager).handle() } }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build().also { billingClient = it }
        client.startConnection(BillingSetupListener(this, callback, retryCount))
    }

    /** The subscription an upgrade is buying (UpgradeSubscriptionFlow). */
    var pendingNewSkuId: String? = null

    /** Play's answer to "subscriptionsUpdate", kept once the client said yes (UpgradeSubscriptionFlow). */
    var subscriptionUpdateSupported = false

    fun startConnection(callback: unnamed.BillingInitListener?) = connect(callback)

    /** Marks the start of a product-details query, by its key ("subs:<id>"). */
    fun prepareQuery(key: String) = BillingHub.log("queryProductDetails") { key }

    fun onBillingError(code: IKSdkBillingErrorCode, error: Throwable?) = notifyError(code, error)

    /** The purchase held for [productId] (the current plan of an upgrade), or null; [callback] hears which. */
    fun getPurchase(productId: String, callback: BillingCallback2?): PurchaseInfo? = purchases[productId].also {
        // The callback hears onSuccess with the held purchase, or BILLING_PRODUCT_NOT_FOUND when
        // none is held. The return value is that same purchase or null.
        if (it != null) callback?.onSuccess(it) else callback?.onError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
    }

    /**
     * Always null.
     */
    val defaultPurchaseCallback: BillingCallback2? get() = null

    fun notifyError(code: IKSdkBillingErrorCode, error: Throwable?) {
        eventListener?.onBillingError(code, error)
        billingEventUiHandler?.onBillingError(code, error)
        // Each waiting request is failed with the same code. The request comes from remove(id), so
        // a request another thread already removed is not failed a second time. Iterating keys
        // while removing is allowed on a ConcurrentHashMap.
        productListeners.keys.forEach { id -> productListeners.remove(id)?.onBillingFail(id, code) }
    }

    /** Which of Play's purchases a query hands on: the paid ones. */
    val queryFilter: (Purchase) -> Boolean = { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    fun queryPurchases(productType: String, callback: BillingCallback2?) = queryPurchases(productType, queryFilter, callback)

    /**
     * With no ready client, the callback hears BILLING_ERROR_INITIALIZE_PURCHASE synchronously. On
     * OK, each purchase that passes the filter fires its own onSuccess, tagged with productType,
     * and an OK with no match calls nothing. A non-OK response becomes one onError through
     * toErrorCode.
     */
    fun queryPurchases(productType: String, filter: (Purchase) -> Boolean, callback: BillingCallback2?) {
        val client = billingClient
        if (client == null || !client.isReady) {
            callback?.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)
            return
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, list ->
            if (result.responseCode != BillingResponseCode.OK) callback?.onError(toErrorCode(result.responseCode))
            else list.filter(filter)
                .forEach { p -> callback?.onSuccess(PurchaseInfo(p.originalJson, p.signature, productType)) }
        }
    }

    /**
     * A purchase with no product id is dropped without any callback. Otherwise it is stored first,
     * then the UI handler and the delegate hear of it, and the consume job is launched last.
     */
    fun handlePurchase(purchase: PurchaseInfo, delegate: BillingCallback2?) {
        val productId = purchase.purchaseData?.productId ?: return
        purchases[productId] = purchase
        billingEventUiHandler?.onPurchaseVerified(productId, purchase)
        delegate?.onSuccess(purchase)
        // The event listener and the product's waiting request hear of it in the consume job.
        scope.launch { ConsumePurchaseCoroutine(this@BillingManager, productId, purchase, null).run() }
    }

    /** Consumes the held purchase of [productId] so that it can be bought again. */
    fun consumePurchase(productId: String?, callback: BillingCallback2) {
        val purchase = purchases[productId]
        val client = billingClient
        val token = purchase?.purchaseData?.purchaseToken
        // A missing purchase, token or ready client is reported as
        // BILLING_ERROR_INITIALIZE_PURCHASE.
        if (purchase == null || token == null || client == null || !client.isReady) {
            callback.onError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)
            return
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
            if (result.responseCode == BillingResponseCode.OK) {
                // The purchase is removed only after Play's OK, so after a failed consume it is
                // still held and isPurchased(productId) stays true.
                purchases.remove(productId)
                callback.onSuccess(purchase)
            } else callback.onError(toErrorCode(result.responseCode))
        }
    }

    fun handleError(code: IKSdkBillingErrorCode, delegate: BillingCallback2?) {
        delegate?.onError(code)
    }

    /**
     * Only PURCHASED purchases go on: pending ones are ignored. Acknowledgement is sent only for
     * unacknowledged purchases while ready, and its result is not checked. The stored info has a
     * null product type.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged && isReady()) {
            billingClient?.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
        }
        val info = PurchaseInfo(purchase.originalJson, purchase.signature, null as String?)
        handlePurchase(info, null)
    }

    /**
     * Answers from the in-memory map only, with no call to Play.
     */
    fun isPurchased(productId: String) = purchases.containsKey(productId)

    /**
     * When not ready, the answer comes from the map. Otherwise Play's list decides and its
     * response code is ignored. The map can still make the answer true: Play listing no match
     * while the map holds the id returns true.
     */
    suspend fun isPurchased(productId: String, productType: String): Boolean {
        if (!isReady()) return isPurchased(productId)
        val owned = suspendCancellableCoroutine { cont ->
            billingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { _, list ->
                cont.resume(list.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && productId in it.products })
            }
        }
        return owned || isPurchased(productId)
    }

    /**
     * Not ready gives BILLING_ERROR_INITIALIZE_PURCHASE. A non-OK response or an empty list gives
     * BILLING_PRODUCT_NOT_FOUND. Otherwise every returned detail is mapped.
     */
    fun fetchProductDetails(productId: String, productType: String, callback: BillingCallback) {
        val client = billingClient
        if (client == null || !client.isReady) {
            callback.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
            return
        }
        client.queryProductDetailsAsync(detailsParams(productId, productType)) { result, details ->
            if (result.responseCode != BillingResponseCode.OK || details.productDetailsList.isEmpty()) {
                callback.onError(IKBillingError(IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND))
            } else callback.onSuccess(details.productDetailsList.map { toSdkDetails(it) })
        }
    }

    fun purchase(activity: Activity, productId: String, productType: String, request: ProductRequest) {
        val client = billingClient
        if (client == null || !client.isReady) {
            request.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE)
            return
        }
        // The request is registered before the query, so a notifyError that arrives meanwhile also
        // fails it.
        productListeners[productId] = request
        // The response code is ignored, and only an empty list fails the request. Otherwise
        // PurchaseFlowLaunch runs on the IO scope and the request stays registered.
        client.queryProductDetailsAsync(detailsParams(productId, productType)) { _, details ->
            if (details.productDetailsList.isEmpty()) {
                productListeners.remove(productId)?.onBillingFail(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
            } else scope.launch { PurchaseFlowLaunch(details.productDetailsList, productType, this@BillingManager, activity, request).run() }
        }
    }

    private fun detailsParams(productId: String, productType: String) = QueryProductDetailsParams.newBuilder()
        .setProductList(listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()))
        .build()

    /**
     * A one-time price is used first. Otherwise the last pricing phase of the first subscription
     * offer is used. Micros are divided by 1e6, so 1_990_000 becomes 1.99, and with no phase the
     * price is 0.0 and the text fields are null.
     */
    private fun toSdkDetails(d: ProductDetails): SdkProductDetails {
        val oneTime = d.oneTimePurchaseOfferDetails
        val phase = d.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        return if (oneTime != null) SdkProductDetails(d.productId, d.productType, oneTime.formattedPrice, oneTime.priceAmountMicros / 1e6, oneTime.priceCurrencyCode)
        else SdkProductDetails(d.productId, d.productType, phase?.formattedPrice, (phase?.priceAmountMicros ?: 0L) / 1e6, phase?.priceCurrencyCode)
    }

    companion object {
        @JvmStatic
        fun toErrorCode(responseCode: Int): IKSdkBillingErrorCode = when (responseCode) {
            BillingResponseCode.ITEM_UNAVAILABLE -> IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND
            BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.SERVICE_DISCONNECTED -> IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE
            else -> IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR
        }

        @JvmStatic
        fun restorePurchases(manager: BillingManager, callback: BillingCallback2?) {
            manager.queryPurchases(ProductType.INAPP, PurchaseRelay(manager, callback))
            manager.queryPurchases(ProductType.SUBS, PurchaseRelay(manager, callback))
        }
    }
}
