package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen app-open config (one row, id idAuto): a label and the per-screen entries.
 */
data class IKSdkProdOpenDto(
    var idAuto: Int,
    var label: String? = null,
    var data: List<IKSdkProdOpenDetailDto>? = null
)
