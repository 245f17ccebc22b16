package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Emits the elapsed time at each `interval` up to `limit`, while `running` holds true. */
fun tickProducer(
    running: MutableStateFlow<Boolean>,
    limit: Long,
    interval: Long
): Flow<Long> = flow {
    var elapsed = 0L
    // The limit is inclusive: limit 3000 with interval 1000 emits 0, 1000, 2000 and 3000, then
    // stops.
    while (running.value && elapsed <= limit) {
        emit(elapsed)
        delay(interval)
        elapsed += interval
    }
}
