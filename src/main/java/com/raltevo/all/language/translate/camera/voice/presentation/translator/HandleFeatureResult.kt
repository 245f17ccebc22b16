/*
 * Forwards an AI feature result to the fragment's ViewModel as a success, passing the translated
 * and source text with the third argument fixed at false.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel

internal suspend fun TranslatorFragment.handleFeatureResult(data: FeatureAiModel) {
    viewModel.handleResultSuccess(data.translated, data.sourceText, false)
}
