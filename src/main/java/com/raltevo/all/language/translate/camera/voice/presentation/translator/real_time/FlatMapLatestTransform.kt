package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Each new value switches to a fresh token fetch
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> FlowCollector<T>.flatMapLatestTransform(
    value: Boolean,
    viewModel: TranslateRealTimeViewModel,
) {
    // Unchecked cast, so a type mismatch shows up only where collected elements are used.
    emitAll(
        viewModel.fetchAndSaveToken() as Flow<T>
    )
}
