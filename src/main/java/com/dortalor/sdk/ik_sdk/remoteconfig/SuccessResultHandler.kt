package com.dortalor.sdk.ik_sdk.remoteconfig

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RemoteConfigCallback

/**
 * Tells the listener of a successful fetch the values the app reads (buildRemoteConfigValues).
 * Launched as a coroutine block by RemoteConfigTaskListener once the fetched values are stored.
 */
internal class SuccessResultHandler(
    private val listener: RemoteConfigCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onSuccess(HashMap(buildRemoteConfigValues()))
    }
}
