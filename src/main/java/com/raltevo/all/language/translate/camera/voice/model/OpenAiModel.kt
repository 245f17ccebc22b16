/*
 * Maps each constant to the exact string stored in model, for example GPT_4O_MINI to
 * "gpt-4o-mini".
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
enum class OpenAiModel(val model: String) {
    GPT_4O("gpt-4o"),
    GPT_4O_MINI("gpt-4o-mini"),
    TRANSLATE_EXPERT("translate_expert"),
    O1("o1"),
    O3_MINI("o3-mini")
}
