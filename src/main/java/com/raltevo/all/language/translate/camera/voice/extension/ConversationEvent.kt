/*
 * Fills analytics parameters for a chat translation. It writes the constant action name chat, then
 * the caller's type, status and language pair, each value unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class ConversationEvent(
    private val type: String,
    private val status: String,
    private val sourceLang: String,
    private val destinationLang: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "chat")
        builder.param("type", type)
        builder.param("status", status)
        // Source and destination languages go under separate keys, so swapping the constructor
        // arguments swaps them in the log.
        builder.param("source_lang", sourceLang)
        builder.param("destination_lang", destinationLang)
    }
}
