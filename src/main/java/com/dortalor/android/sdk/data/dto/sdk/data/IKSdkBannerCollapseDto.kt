package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The collapsible banner ad config (one row, id idAuto).
 */
data class IKSdkBannerCollapseDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerCollapseDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
