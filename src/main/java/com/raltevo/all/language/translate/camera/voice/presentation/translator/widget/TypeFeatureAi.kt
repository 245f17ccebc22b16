/*
 * Kinds of AI feature, each with a fixed integer code that getType returns.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.annotation.Keep

@Keep
enum class TypeFeatureAi(private val type: Int) {
    EXAMPLE(0),
    SYNONYMS(1),
    DICTIONARY(2),
    TONE_SUGGEST(3);
    fun getType() : Int{
        return type
    }
}
