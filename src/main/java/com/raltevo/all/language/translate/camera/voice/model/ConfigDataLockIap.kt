/*
 * Carries numberOfTranslate plus the showReward and showIap flags; defaultModel gives 5
 * translations with both flags true.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class ConfigDataLockIap(
    val numberOfTranslate: Int,
    val showReward: Boolean,
    val showIap: Boolean,
) {
    companion object {

        fun defaultModel(): ConfigDataLockIap {
            return ConfigDataLockIap(5, showReward = true, showIap = true)
        }
    }
}
