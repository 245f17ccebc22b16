/*
 * Buffers events of any type in an unbounded channel and exposes them as a flow. send logs each
 * outcome with the instance's identity hash, and close ends the flow for collectors.
 */
package com.raltevo.all.language.translate.camera.voice.utils

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import java.io.Closeable

class EventChannel (

) : Closeable {

    /**
     * With UNLIMITED capacity, trySend never waits and fails only once the channel is closed.
     */
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to exactly one collector, so several collectors split the
     * events rather than each getting all of them.
     */
    val events: Flow<Any?> by lazy(LazyThreadSafetyMode.NONE) {
        channel.receiveAsFlow()
    }

    init {
        Timber.d("[EventChannel] created: hashCode=${System.identityHashCode(this)}")
    }

    suspend fun send(event: Any?) {
        val result = channel.trySend(event)
        val isFailed = result.isFailure
        val hasChannel = System.identityHashCode(this)

        if (isFailed)
            Timber.e(result.exceptionOrNull(), "[EventChannel] Failed to send event: $event, hashCode=${hasChannel}")

        if (!isFailed)
            Timber.d("[EventChannel] Sent event: $event, hashCode=${hasChannel}")

        // On failure, this rethrows to the caller after the error has been logged.
        result.getOrThrow()
    }

    override fun close() {
        Timber.d("[EventChannel] closed: hashCode=${System.identityHashCode(this)}")
        channel.close()
    }
}
