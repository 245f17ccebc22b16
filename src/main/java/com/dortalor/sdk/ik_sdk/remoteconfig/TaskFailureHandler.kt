/*
 * Reports a failed Play services Task to a RemoteConfigCallback as an IKError built from the
 * task's exception.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.google.android.gms.tasks.Task
import com.dortalor.android.sdk.data.dto.pub.IKError
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RemoteConfigCallback

/**
 * It has the same coroutine-block shape as ExceptionFailureHandler, but it reads the exception
 * from the task only when handle runs.
 */
internal class TaskFailureHandler(
    private val listener: RemoteConfigCallback,
    private val task: Task<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched as a coroutine block by RemoteConfigTaskListener.
    override suspend fun invoke(scope: CoroutineScope) = handle()

    fun handle() {
        val exception = task.getException()
        listener.onFail(IKError(exception))
    }
}
