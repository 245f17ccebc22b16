package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.data.dto.pub.IKError
import unnamed.RemoteConfigCallback

/**
 * Reports an exception that was already caught to the listener as an IKError.
 */
internal class ExceptionFailureHandler(
    private val listener: RemoteConfigCallback,
    private val exception: Exception
) {
    fun handle() {
        listener.onFail(IKError(exception))
    }
}
