/*
 * Config for the open ad: an enable flag, a list of days and two integer settings.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class ConfigAdOpenModel constructor(
        val enable: Boolean,

        val dayShow: List<Int>,

        val ssStart: Int,

        val timeLoad: Int
) {
        companion object
}
