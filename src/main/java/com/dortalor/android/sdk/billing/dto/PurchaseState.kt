/*
 * Lists the four outcomes a purchase can end in.
 */
package com.dortalor.android.sdk.billing.dto

enum class PurchaseState {
    PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired
}
