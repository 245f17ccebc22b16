package com.dortalor.android.sdk.data.dto.sdk.data

import kotlinx.parcelize.Parcelize

/**
 * The collapsible banner ad config (one row, id idAuto).
 */
@Parcelize
data class IKSdkBannerCollapseDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerCollapseDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
