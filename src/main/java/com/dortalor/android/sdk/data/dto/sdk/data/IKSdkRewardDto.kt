package com.dortalor.android.sdk.data.dto.sdk.data

import kotlinx.parcelize.Parcelize

/**
 * The rewarded ad config (one row, id idAuto).
 */
@Parcelize
data class IKSdkRewardDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkRewardDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
