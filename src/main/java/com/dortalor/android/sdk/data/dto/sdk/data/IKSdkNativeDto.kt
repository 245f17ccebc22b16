package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The native ad config (one row, id idAuto).
 */
data class IKSdkNativeDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkNativeDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
