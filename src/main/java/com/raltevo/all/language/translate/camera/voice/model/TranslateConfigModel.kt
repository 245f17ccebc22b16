/*
 * Holds the isShowIap flag and two integer limits, for file and page translations, with no logic.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class TranslateConfigModel(
    val isShowIap : Boolean,
    val limitNumberTranslateFile: Int,
    val limitNumberTranslatePage: Int,
) {
    companion object {
    }
}
