/*
 * Detects the language of the input on the injected dispatcher and returns a code paired with a
 * Float value.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.LanguageDetector

internal class LanguageDetectUseCase(
    private val languageDetector: LanguageDetector,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(input: String): Pair<String, Float>? = withContext(dispatcher) {

        // A result whose code is empty becomes null, so callers only ever receive a non-empty
        // code.
        languageDetector.detectLanguageOf(input).takeIf { it.first.isNotEmpty() }
    }
}
