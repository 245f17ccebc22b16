/*
 * Initializes AdState with the application context and catches anything it throws, logging the
 * failure so the exception does not propagate.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.dortalor.sdk.ik_sdk.ads2.AdState

internal class ApplovinInitCoroutine(private val context: Context) {

    fun buildInitErrorMessage(e: Throwable): String {
        return "Init IKApplovinHelper failed: " + e.message
    }

    fun invokeSuspend() {
        kotlin.runCatching {
            AdState.init(this.context.applicationContext)
        }.onFailure { throwable ->
            SdkLog.logError("IKApplovinHelper Initialization") {
                // If the exception message is null, the logged text ends with the word null.
                buildInitErrorMessage(throwable)
            }
        }
    }
}
