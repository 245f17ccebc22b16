package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The interstitial ad config (one row, id idAuto).
 */
data class IKSdkInterDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkInterDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
