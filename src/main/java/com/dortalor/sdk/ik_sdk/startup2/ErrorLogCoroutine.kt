/*
 * Writes a message to Logcat at debug or error level and also forwards it through
 * CustomConfigParser.sendMessage as a JSON-serialized DataTransferLogDto. The class is itself a
 * suspend function of CoroutineScope, so it can be passed wherever such a function is expected.
 * Its invoke ignores the scope.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.util.Log
import com.dortalor.android.sdk.data.dto.DataTransferLogDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class ErrorLogCoroutine(
    private val level: Int,
    private val tag: String,
    private val message: String,
    private val messageProvider: () -> String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        runCatching {
            // If the provider throws, an empty string is used, so the base message is still
            // logged.
            val provided = kotlin.runCatching { messageProvider() }.getOrDefault("")
            // Only level 3 (Log.d) and level 6 (Log.e) produce output; any other level does
            // nothing.
            when (level) {
                3 -> {
                    Log.d("ikLogs$tag", "$message: $provided")
                    // The provided text is escaped with JSONObject.quote. A missing app context
                    // makes the package text null.
                    CustomConfigParser.sendMessage(
                        SdkLog.gson.toJson(
                            DataTransferLogDto(
                                "ikn_sdk_tracking_log",
                                "d:ikLogs$tag --- $message: " + JSONObject.quote(provided),
                                SdkInitializer.appContext?.packageName.toString()
                            )
                        )
                    )
                }

                6 -> {
                    Log.e("ikLogs$tag", "$message: $provided")
                    CustomConfigParser.sendMessage(
                        SdkLog.gson.toJson(
                            DataTransferLogDto(
                                "ikn_sdk_tracking_log",
                                "e:ikLogs$tag --- $message: " + JSONObject.quote(provided),
                                SdkInitializer.appContext?.packageName.toString()
                            )
                        )
                    )
                }
            }
        }
    }
}
