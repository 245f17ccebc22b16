/*
 * Fills analytics parameters for a listen action under the fixed action name listen. It writes the
 * caller's language, origin, pause and status, all passed and written as strings.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateListenEvent(
    private val language: String,
    private val from: String,
    private val pause: String,
    private val status: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "listen")
        builder.param("language", language)
        builder.param("from", from)
        builder.param("pause", pause)
        builder.param("status", status)
    }
}
