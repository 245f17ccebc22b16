package com.dortalor.android.sdk.tracking.customevent.config

import com.google.gson.annotations.SerializedName

/**
 * The "config" block of the tracking config: which rule kinds are on, and the Adjust token of
 * the CEO event.
 */
data class GlobalConfig(
    @SerializedName("enable_dear_tracking") val enableDearTracking: Boolean = false,
    @SerializedName("enable_ceo_tracking") val enableCeoTracking: Boolean = false,
    @SerializedName("ceo_adjust_token") val ceoAdjustToken: String = ""
)
