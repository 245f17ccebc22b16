/*
 * Forwards a recognized voice result to handleTranslateText and returns its result, adding no
 * logic.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult

private fun TranslateRealTimeViewModel.handleTranslateLatest(
    data: VoiceRecognizedResult,
) = handleTranslateText(data)
