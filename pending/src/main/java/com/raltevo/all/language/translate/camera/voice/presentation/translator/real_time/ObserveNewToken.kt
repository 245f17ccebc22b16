package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

internal suspend fun observeNewToken(viewModel: TranslateRealTimeViewModel): Unit {
    // collect() with no action runs the flow only for its side effects.
    viewModel.fetchAndSaveToken().collect()
}
