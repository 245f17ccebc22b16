package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75
import unnamed.w75

/**
 * Unlike DictionaryResponse, nothing has a default: all three arguments must be passed, though
 * each may be null.
 */
@w75(generateAdapter = true)
@Keep
data class DictionaryAiResponse(
    @o75(name = "definitions")
    val definitions: List<DefinitionResponse>?,

    @o75(name = "pronunciation")
    val pronunciation: PronunciationResponse?,

    @o75(name = "word")
    val word: String?,
)
