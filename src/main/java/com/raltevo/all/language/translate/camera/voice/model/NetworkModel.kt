/*
 * Holds a set of Boolean flags; only ES is nullable, and it defaults to false.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class NetworkModel(
    val meta: Boolean,
    val bigo: Boolean,
    val KR: Boolean,
    val BR: Boolean,
    val ES: Boolean? = false
) {
    companion object
}
