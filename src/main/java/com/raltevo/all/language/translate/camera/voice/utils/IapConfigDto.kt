/*
 * Holds in-app purchase config fields; Keep stops the shrinker from removing or renaming them.
 */
package com.raltevo.all.language.translate.camera.voice.utils

import androidx.annotation.Keep

@Keep
data class IapConfigDto(
    var frame: String,
    var orderId: String,
    var format: String,
    var sale: Int? = null
)
