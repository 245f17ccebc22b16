package com.dortalor.android.sdk.tracking.customevent.config

import com.google.gson.annotations.SerializedName

/**
 * One DEAR rule of the config: send [eventName] once [threshold] events of [eventType] happen
 * within [timeWindowHours] in [country] ("all" for every country).
 */
data class DearRuleConfig(
    @SerializedName("country") val country: String = "",
    @SerializedName("event_name") val eventName: String = "",
    @SerializedName("event_type") val eventType: String = "",
    @SerializedName("threshold") val threshold: Int = 0,
    @SerializedName("time_window_hours") val timeWindowHours: Long = 0,
    @SerializedName("window_type") val windowType: String = "",
    @SerializedName("enabled") val enabled: Boolean = true
)
