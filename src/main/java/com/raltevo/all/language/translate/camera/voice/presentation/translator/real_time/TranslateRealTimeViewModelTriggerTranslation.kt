/*
 * Emits the voice result fixed at construction into the view model's translation trigger, so every
 * call sends that same result.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult

class TranslateRealTimeViewModelTriggerTranslation(private val model: TranslateRealTimeViewModel, private val result: VoiceRecognizedResult) {

    suspend operator fun invoke() {
        model._translateTrigger.emit(result)
    }
}
