package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen rewarded config (one row, id idAuto): a label and the per-screen entries.
 */
data class IKSdkProdRewardDto(
    var idAuto: Int,
    var label: String? = null,
    var data: List<IKSdkProdRewardDetailDto>? = null
)
