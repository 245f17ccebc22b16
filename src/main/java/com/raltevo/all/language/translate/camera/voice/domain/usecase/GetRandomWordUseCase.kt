/*
 * Fetches a random word from the repository on the injected dispatcher and wraps the outcome in a
 * Result.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import unnamed.GetWordsRepository

internal class GetRandomWordUseCase(
    private val wordRepository: GetWordsRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke() = withContext(dispatcher) {
        // An empty word becomes a successful null, while a null word makes the !! throw, which
        // runCatching turns into a failure.
        runCatching { wordRepository.randomWord().takeIf { it!!.isNotEmpty() } }
    }
}
