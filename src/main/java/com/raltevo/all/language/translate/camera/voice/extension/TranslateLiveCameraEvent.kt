/*
 * Fills analytics parameters for a live-camera translation. The text fields and the character
 * count are always written, with the count converted to a string. The duration is written as a
 * Long, and only when it is nonzero.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateLiveCameraEvent(
    private val status: String,
    private val character: Int,
    private val sourceLang: String,
    private val autoDetect: String,
    private val destinationLang: String,
    private val duration: Long,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "live_camera")
        builder.param("status", status)
        // For example, 35 characters are logged as the text "35".
        builder.param("character", character.toString())
        builder.param("source_lang", sourceLang)
        builder.param("auto_detect", autoDetect)
        builder.param("destination_lang", destinationLang)
        // A zero duration means none was measured, so the parameter is left out
        if (duration != 0L) {
            // The Long overload of param keeps the duration numeric, unlike character, which is
            // sent as text.
            builder.param("duration", duration)
        }
    }
}
