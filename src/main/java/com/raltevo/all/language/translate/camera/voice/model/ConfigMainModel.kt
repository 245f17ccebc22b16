/*
 * Holds two nullable flags, main_1 and main_2, which default to false; defaultModel also passes
 * false for both.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
class ConfigMainModel(
    val main_1: Boolean? = false, val main_2: Boolean? = false,
) {
    companion object {
        fun defaultModel(): ConfigMainModel {
            return ConfigMainModel(false, false)
        }
    }
}
