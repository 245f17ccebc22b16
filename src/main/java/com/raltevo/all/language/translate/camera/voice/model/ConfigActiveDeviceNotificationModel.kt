/*
 * Config holding a flag, a count and a time-frame list, which Moshi reads from the "time_frame"
 * JSON key.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConfigActiveDeviceNotificationModel(
        val enable: Boolean,
        @Json(name = "time_frame") val timeFrame: List<Int>,
        val number: Int
) {
        companion object
}
