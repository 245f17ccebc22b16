package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen interstitial config (one row, id idAuto): a label and the per-screen entries.
 */
data class IKSdkProdInterDto(
    var idAuto: Int,
    var label: String? = null,
    var data: List<IKSdkProdInterDetailDto>? = null
)
