package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.Flow

/**
 * Returns a reference to handleTranslateText for use as a flow transform.
 */
private fun handleTranslateTextReference(viewModel: TranslateRealTimeViewModel): (VoiceRecognizedResult?) -> Flow<Unit> =
    viewModel::handleTranslateText
