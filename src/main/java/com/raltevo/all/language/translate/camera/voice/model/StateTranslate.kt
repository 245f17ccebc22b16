package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

/**
 * A translate screen's state; the app's other states (typing, translating, success, error ...)
 * extend it from their own package, so it is abstract rather than sealed.
 */
@Keep
abstract class StateTranslate {
    data object Translating : StateTranslate()
    data class Success(val data: String, val uuid: String) : StateTranslate()
    data class Error(val message: String) : StateTranslate()
}
