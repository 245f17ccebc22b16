/*
 * Fills analytics parameters for a translate action under the fixed action name translate. Its
 * constructor takes autoDetect and character before the language pair, unlike QuickTranslateEvent,
 * so positional calls to the two classes do not line up.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateGoogleEvent(
    private val type: String,
    private val status: String,
    private val autoDetect: String,
    private val character: Int,
    private val sourceLang: String,
    private val destinationLang: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "translate")
        builder.param("type", type)
        builder.param("status", status)
        builder.param("auto_detect", autoDetect)
        // The count is converted to a string, so 42 is sent as "42".
        builder.param("character", character.toString())
        builder.param("source_lang", sourceLang)
        builder.param("destination_lang", destinationLang)
    }
}
