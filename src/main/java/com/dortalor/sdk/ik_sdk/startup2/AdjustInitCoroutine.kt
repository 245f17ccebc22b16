/*
 * Runs the initializer on the application context and catches any failure, logging it under an
 * error tag instead of letting it propagate.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context

internal class AdjustInitCoroutine(private val context: Context) {

    fun buildInitErrorMessage(e: Throwable): String {
        return "Init Adjust failed: " + e.message
    }

    suspend fun invokeSuspend() {
        kotlin.runCatching {
            AdjustInitializer(this.context.applicationContext)()
        }.onFailure { throwable ->
            SdkLog.logError("Adjust Initialization") {
                buildInitErrorMessage(throwable)
            }
        }
    }
}
