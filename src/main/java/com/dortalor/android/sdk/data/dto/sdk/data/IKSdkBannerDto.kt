package com.dortalor.android.sdk.data.dto.sdk.data

import kotlinx.parcelize.Parcelize

/**
 * The banner ad config (one row, id idAuto).
 */
@Parcelize
data class IKSdkBannerDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
