package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * @param thresholds danh sách mốc doanh thu theo quốc gia
 */
data class IKSdkAdjustRevenueThresholdConfig(
    val thresholds: List<IKSdkAdjustCountryRevenue>?,
)
