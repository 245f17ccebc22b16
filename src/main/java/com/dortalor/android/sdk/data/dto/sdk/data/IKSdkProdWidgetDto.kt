package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen widget (banner/native) config (one row, id idAuto): a label and the per-screen entries.
 */
data class IKSdkProdWidgetDto(
    var idAuto: Int,
    var label: String? = null,
    var data: List<IKSdkProdWidgetDetailDto>? = null
)
