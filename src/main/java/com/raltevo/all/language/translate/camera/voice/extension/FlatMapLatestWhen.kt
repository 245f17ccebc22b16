package com.raltevo.all.language.translate.camera.voice.extension

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * flatMapLatest that cancels the flow of the previous value only when [cancelPrevious] says so
 * for (previous, current); otherwise the previous flow runs on beside the new one.
 */
fun <T, R> Flow<T>.flatMapLatestWhen(
    cancelPrevious: (previous: T, current: T) -> Boolean,
    transform: suspend (T) -> Flow<R>
): Flow<R> = channelFlow {
    var previous: Pair<T, Job>? = null
    collect { value ->
        previous?.let { (previousValue, job) ->
            if (cancelPrevious(previousValue, value)) job.cancel()
        }
        previous = value to launch { transform(value).collect { send(it) } }
    }
}
