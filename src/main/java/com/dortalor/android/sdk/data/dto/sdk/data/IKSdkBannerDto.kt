package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The banner ad config (one row, id idAuto).
 */
data class IKSdkBannerDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
