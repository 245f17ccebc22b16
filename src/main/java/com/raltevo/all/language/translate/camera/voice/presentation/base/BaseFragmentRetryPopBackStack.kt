package com.raltevo.all.language.translate.camera.voice.presentation.base

import kotlinx.coroutines.delay

// Runs the predicate up to maxAttempts times, waiting delayMs between failed attempts.
suspend fun BaseFragment<*>.retryPopBackStack(
    maxAttempts: Int,
    delayMs: Long,
    predicate: suspend () -> Boolean
): Boolean {
    // With maxAttempts of zero or less, predicate never runs and the result is false.
    repeat(maxAttempts) { attempt ->
        if (predicate()) return true
        // No wait follows the last attempt, so three attempts wait at most twice delayMs.
        if (attempt < maxAttempts - 1) delay(delayMs)
    }
    return false
}
