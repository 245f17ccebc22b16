package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Kind of time window: SLIDING counts back from now, FIXED from the start of the current window.
 *
 * @property valueString The window type's name in the JSON config
 */
enum class WindowType(val valueString: String) {
    SLIDING("sliding"),
    FIXED("fixed")
}
