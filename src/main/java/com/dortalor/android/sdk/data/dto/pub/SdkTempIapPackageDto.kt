package com.dortalor.android.sdk.data.dto.pub

/**
 * A product just bought, kept until the store's history shows it: id, type and when (ms) it was
 * recorded.
 */
data class SdkTempIapPackageDto(
    val productId: String,
    val productType: String,
    val time: Long,
)
