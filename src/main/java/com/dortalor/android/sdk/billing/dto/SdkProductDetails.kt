package com.dortalor.android.sdk.billing.dto

/**
 * A product's details as the SDK hands them to the app: id, type and formatted and numeric price.
 */
data class SdkProductDetails(
    val productId: String,
    val productType: String,
    val priceText: String?,
    val priceValue: Double,
    val currency: String?,
)
