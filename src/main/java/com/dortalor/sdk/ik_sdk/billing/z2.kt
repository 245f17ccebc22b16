// The SDK's public billing door: start billing and ask whether a product is owned.
package com.dortalor.sdk.ik_sdk.billing

import android.app.Application
import com.android.billingclient.api.BillingClient.ProductType
import com.dortalor.sdk.ik_sdk.listener.BillingListener
import unnamed.BillingInitListener

/**
 * a(Application) starts billing through the hub. a(productId) and b(productId) ask whether the
 * product is owned as in-app or as a subscription, and both give false while no manager exists.
 */
class z2 {
    fun a(app: Application, listener: BillingListener?, callback: BillingInitListener?) =
        BillingHub.instance.init(app, listener, callback)

    suspend fun a(productId: String): Boolean = BillingHub.instance.manager?.isPurchased(productId, ProductType.INAPP) ?: false

    suspend fun b(productId: String): Boolean = BillingHub.instance.manager?.isPurchased(productId, ProductType.SUBS) ?: false

    companion object {
        /**
         * The single shared instance.
         */
        @JvmField val h = z2()
    }
}
