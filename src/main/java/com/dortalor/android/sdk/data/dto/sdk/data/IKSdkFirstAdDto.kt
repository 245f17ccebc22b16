package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * The first-open (splash) ad config: which format and network show first, its backup, and the
 * timeouts (ms) of loading, extending, reloading and waiting.
 */
data class IKSdkFirstAdDto(
    @SerializedName("idAuto") var idAuto: Int = 0,
    @SerializedName("adFormat") var adFormat: String? = null,
    @SerializedName("adNetwork") var adNetwork: String? = null,
    @SerializedName("backupAdFormat") var backupAdFormat: String? = null,
    @SerializedName("backupAdEnable") var backupAdEnable: Boolean? = null,
    @SerializedName("timeOut") var timeOut: Long? = null,
    @SerializedName("timeExtend") var timeExtend: Long? = null,
    @SerializedName("timeReload") var timeReload: Long? = null,
    @SerializedName("timeOutSoon") var timeOutSoon: Long? = null,
    @SerializedName("timeOutWaitLoading") var timeOutWaitLoading: Long? = null,
    @SerializedName("enableTimeOutWaitLoading") var enableTimeOutWaitLoading: Boolean? = null,
    @SerializedName("disableAd") var disableAd: Boolean? = null,
    @SerializedName("disableDataLocal") var disableDataLocal: Boolean? = null,
    @SerializedName("enableBid") var enableBid: Boolean? = null,
    @SerializedName("customLabel") var customLabel: String? = null
)
