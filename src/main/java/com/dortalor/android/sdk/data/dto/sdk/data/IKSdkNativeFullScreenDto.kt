package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The full-screen native ad config (one row, id idAuto).
 */
data class IKSdkNativeFullScreenDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkNativeFullScreenDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
