package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

/**
 * Sealed, so a when over these three states needs no else branch.
 */
@Keep
sealed class StateTranslate {
    data object Translating : StateTranslate()
    data class Success(val data: String, val uuid: String) : StateTranslate()
    data class Error(val message: String) : StateTranslate()
}
