/*
 * Declares the analytics callbacks that a billing flow reports through: remote config and price
 * loading, premium screen opens, product selection, purchase completion and restore. Every value,
 * including statuses and timings, is passed as a String.
 */
package com.dortalor.android.sdk.billing.listener

interface IKBillingTrackingHelperInterFace {

    fun trackLoadRemoteConfig(loadStatus: String, loadTime: String)

    fun trackPremiumScreenOpen(premiumScreenName: String, screenFrom: String)

    fun trackLoadPriceStart()

    /**
     * errorDetail defaults to null, so callers can leave it out when there is no error to report.
     */
    fun trackLoadPriceLoaded(
        loadStatus: String,
        loadTime: String,
        errorDetail: String? = null
    )

    fun trackPremiumProductSelect(
        premiumScreenName: String,
        productId: String,
        productType: String,
        price: String,
        currency: String
    )

    fun trackPremiumPurchaseFinish(
        premiumScreenName: String,
        productId: String,
        productType: String,
        price: String,
        currency: String,
        purchaseStatus: String,
        errorDetail: String? = null
    )

    fun trackPremiumRestore(premiumScreenName: String, productId: String, productType: String, restoreStatus: String, price: String, currency: String)
}
