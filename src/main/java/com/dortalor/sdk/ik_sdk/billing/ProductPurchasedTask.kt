// Tells the app's billing listener that a purchase of a product was verified.
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import com.android.billingclient.api.BillingClient.ProductType
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.purchase.IoScopeHolder
import com.dortalor.sdk.ik_sdk.purchase.PurchaseDataSender
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.IapProductIds

class ProductPurchasedTask(val context: Context, val productId: String, val purchase: PurchaseInfo, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A product of the remove-ads lists (the SDK's and the remote config's) removes ads.
        val remove = Ref.BooleanRef()
        remove.element = productId in IapProductIds.removeAdProducts ||
            productId in ConsentChecker.getStringList("sdk_other_product_id_will_remove_ads")
        // The purchased package is stored ("sdk_iap_package"), which the SDK's ads gate reads.
        val packageType = if (purchase.productType == ProductType.SUBS) IKProductType.SUBS.value else IKProductType.INAPP.value
        (IapPackageSyncLambda(productId, packageType, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        // The purchase is reported to the SDK's backend on the purchase IO scope (PurchaseDataSender).
        purchase.purchaseData?.let { data ->
            IoScopeHolder.ioScope.launch { PurchaseDataSender(context, productId, data.orderId.orEmpty(), data.purchaseToken.orEmpty()).send() }
        }
        withContext(Dispatchers.Main) { NotifyPurchaseCoroutine(BillingHub.eventBus, productId, purchase, remove).run() }
    }
}
