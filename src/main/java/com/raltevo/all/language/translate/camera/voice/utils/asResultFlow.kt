/*
 * Wraps each value in Result.success. An upstream exception becomes one final Result.failure, and
 * the flow then ends.
 */
package com.raltevo.all.language.translate.camera.voice.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

fun <T> Flow<T>.asResultFlow(): Flow<Result<T>> {
    return map { Result.success(it) }
        .catch { cause -> emit(Result.failure(cause)) }
}
