/*
 * Reports a caught exception to a RemoteConfigCallback as an IKError.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.data.dto.pub.IKError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RemoteConfigCallback

/**
 * Because it is a suspend function type, an instance can serve as the coroutine block itself;
 * invoke ignores the scope and just calls handle.
 */
internal class ExceptionFailureHandler(
    private val listener: RemoteConfigCallback,
    private val exception: Exception,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block by RemoteConfigTaskListener.
    override suspend fun invoke(scope: CoroutineScope) = handle()

    fun handle() {
        listener.onFail(IKError(exception))
    }
}
