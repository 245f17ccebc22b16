package com.dortalor.android.sdk.data.dto.sdk.data

import kotlinx.parcelize.Parcelize

/**
 * The custom collapsible banner (inline and native collapse) ad config (one row, id idAuto).
 */
@Parcelize
data class IKSdkBannerCollapseCustomDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerCollapseCustomDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
