/*
 * Pairs a product id with its product type as plain strings.
 */
package com.dortalor.android.sdk.data.dto.pub

data class SdkIapPackageDto(
    val productId: String,
    val productType: String,
)
