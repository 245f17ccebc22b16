/*
 * Fills analytics parameters for text input with the fixed action name input. The caller supplies
 * the input type, status and origin, each written unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateInputEvent(
    private val type: String,
    private val status: String,
    private val from: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "input")
        builder.param("type", type)
        builder.param("status", status)
        builder.param("from", from)
    }
}
