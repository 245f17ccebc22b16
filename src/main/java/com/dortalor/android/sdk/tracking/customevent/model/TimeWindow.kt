package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Time window configuration.
 *
 * @property duration Duration of the window
 * @property type Type of time window
 */
data class TimeWindow(
    val duration: Long,
    val type: WindowType = WindowType.SLIDING
)
