/*
 * Hands one translation attempt back to the view model, splitting it into a failure or a success
 * by whether the translation is null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult

class TranslateRealTimeViewModelTranslateFlow(private val model: TranslateRealTimeViewModel) {
    suspend operator fun invoke(pair: Pair<VoiceRecognizedResult, Translation?>) {
        val (working, translated) = pair

        // Only translatedText is passed on to the success handler, while the recognized result
        // goes with both outcomes.
        if (translated == null) {
            model.handleTranslatedFailure(working)
        } else {
            model.handleTranslatedSuccess(working, translated.translatedText)
        }
    }

}
