package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The MREC ad config (one row, id idAuto).
 */
data class IKSdkMRECDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkMRECDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
