/*
 * Formats a message with SdkLog.formatMessage, then emits it at debug or error level. It writes to
 * Logcat and forwards a JSON-serialized DataTransferLogDto through CustomConfigParser.sendMessage.
 * As a suspend function of CoroutineScope, it can be passed wherever such a function is expected.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.util.Log
import com.dortalor.android.sdk.data.dto.DataTransferLogDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class LogEmitCoroutine(
    private val scope: String,
    private val category: String,
    private val level: Int,
    private val source: String,
    private val key: String,
    private val tag: String,
    private val messageProvider: () -> String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        runCatching {
            // If the provider throws, an empty string is formatted instead.
            val message = kotlin.runCatching { messageProvider() }.getOrDefault("")
            val formatted = SdkLog.formatMessage(scope, category, message)
            when (level) {
                3 -> {
                    Log.d("ikLogs$source", "$key: $tag $formatted")
                    CustomConfigParser.sendMessage(
                        SdkLog.gson.toJson(
                            DataTransferLogDto(
                                "ikn_sdk_tracking_log",
                                "d:ikLogs$source --- $key: $tag " + JSONObject.quote(formatted),
                                SdkInitializer.appContext?.packageName.toString()
                            )
                        )
                    )
                }

                6 -> {
                    // In the error branch the message is forwarded before the Logcat write, which
                    // is the reverse of the debug branch.
                    CustomConfigParser.sendMessage(
                        SdkLog.gson.toJson(
                            DataTransferLogDto(
                                "ikn_sdk_tracking_log",
                                "e:ikLogs$source --- $key: $tag " + JSONObject.quote(formatted),
                                SdkInitializer.appContext?.packageName.toString()
                            )
                        )
                    )
                    Log.e("ikLogs$source", "$key: $tag $formatted")
                }
            }
        }
    }
}
