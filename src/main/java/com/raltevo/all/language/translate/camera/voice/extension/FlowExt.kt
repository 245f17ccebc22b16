@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
// Flow extension functions callers import; each hands on to the extension blocks.
package com.raltevo.all.language.translate.camera.voice.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.throttleLatest(periodMillis: Long): Flow<T> =
    (flow(ThrottleLatestBlock(this as Flow<Any?>, periodMillis)) as Flow<T>).conflate()

// Each value becomes a flow from transform; those flows are collected one after another.
fun <T, R> Flow<T>.flatMapFlow(transform: suspend (T) -> Flow<R>): Flow<R> = flatMapConcat(transform)
