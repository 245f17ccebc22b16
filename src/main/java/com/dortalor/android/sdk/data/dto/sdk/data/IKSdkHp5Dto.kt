package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen custom-countdown (H5) interstitial config (one row, id idAuto): a label and the per-screen entries.
 */
data class IKSdkHp5Dto(
    var idAuto: Int,
    var label: String? = null,
    var data: List<IKSdkProdHp5Dto>? = null
)
