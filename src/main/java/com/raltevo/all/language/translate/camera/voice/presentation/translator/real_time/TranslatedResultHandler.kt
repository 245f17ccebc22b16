/*
 * Routes a source and its optional translation to the failure handler when the translation is
 * null, and otherwise to the success handler.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult

/**
 * Handles translated result from translation flow.
 */
private fun TranslateRealTimeViewModel.handleTranslatedResult(
    pair: Pair<VoiceRecognizedResult, Translation?>,
) {
    val (source, translated) = pair
    if(translated == null){
        handleTranslatedFailure(source)
        // Returning here keeps the success handler from also running with a null translation.
        return
    }
    val translatedText = translated.translatedText
    handleTranslatedSuccess(source, translatedText)
}
