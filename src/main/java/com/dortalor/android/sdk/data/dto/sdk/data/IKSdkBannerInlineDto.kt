package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The inline banner ad config (one row, id idAuto).
 */
data class IKSdkBannerInlineDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkBannerInlineDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
