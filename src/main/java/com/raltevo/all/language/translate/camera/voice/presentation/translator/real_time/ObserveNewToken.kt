/*
 * Collects the token fetch-and-save flow to completion, discarding every emitted value.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlinx.coroutines.flow.collect

internal suspend fun observeNewToken(viewModel: TranslateRealTimeViewModel): Unit {
    viewModel.fetchAndSaveToken().collect()
}
