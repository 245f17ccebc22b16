package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The backup (default) ad config: the adapter to fall back on, per ad format.
 */
data class IKSdkBackupAdDto(
    @SerializedName("idAuto") var idAuto: Int = 0,
    @SerializedName("adConfigs") var adConfigs: Map<String, IKAdapterDto>? = null
)
