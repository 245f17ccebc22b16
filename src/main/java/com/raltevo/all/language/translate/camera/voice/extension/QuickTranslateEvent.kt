/*
 * Fills analytics parameters for a quick-translate request. It writes the fixed action name
 * quick_translate, then the caller's type, status, language pair and auto-detect flag. The
 * character count is the only input that is not a string.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class QuickTranslateEvent(
    private val type: String,
    private val status: String,
    private val sourceLang: String,
    private val destinationLang: String,
    private val autoDetect: String,
    private val character: Int,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "quick_translate")
        builder.param("type", type)
        builder.param("status", status)
        builder.param("source_lang", sourceLang)
        builder.param("destination_lang", destinationLang)
        builder.param("auto_detect", autoDetect)
        // The count is sent as text, so 120 becomes the string "120" rather than a numeric
        // parameter.
        builder.param("character", character.toString())
    }
}
