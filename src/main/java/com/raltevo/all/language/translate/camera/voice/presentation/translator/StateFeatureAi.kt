/*
 * Lists four states, LOADING, SUCCESS, N_A and ERROR; @Keep stops R8 or ProGuard from removing or
 * renaming them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.annotation.Keep

@Keep
enum class StateFeatureAi {
    LOADING, SUCCESS, N_A, ERROR
}
