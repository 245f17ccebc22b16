package com.dortalor.android.sdk.tracking.customevent.config

import com.google.gson.annotations.SerializedName

/**
 * One CEO threshold of the config: the ad revenue (USD) in [country] within [timeWindowHours]
 * that triggers the CEO Adjust event.
 */
data class CeoThresholdConfig(
    @SerializedName("country") val country: String = "",
    @SerializedName("threshold") val threshold: Double = 0.0,
    @SerializedName("time_window_hours") val timeWindowHours: Long = 0
)
