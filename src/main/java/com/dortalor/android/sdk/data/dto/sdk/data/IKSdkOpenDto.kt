package com.dortalor.android.sdk.data.dto.sdk.data

import kotlinx.parcelize.Parcelize

/**
 * The app-open ad config (one row, id idAuto).
 */
@Parcelize
data class IKSdkOpenDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkOpenDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
