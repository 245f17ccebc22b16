package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The rewarded interstitial ad config (one row, id idAuto).
 */
data class IKSdkRewardInterDto(
    var idAuto: Int
) : IKSdkBaseDto() {
    override fun toString(): String =
        "IKSdkRewardInterDto(idAuto=$idAuto, loadMode=$loadMode, maxQueue=$maxQueue, label=$label, adapters=$adapters)"
}
