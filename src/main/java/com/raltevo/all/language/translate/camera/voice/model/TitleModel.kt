/*
 * Wraps a single title string as a SearchPhraseProxy, with no other behavior.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class TitleModel(
    val title: String,
): SearchPhraseProxy
