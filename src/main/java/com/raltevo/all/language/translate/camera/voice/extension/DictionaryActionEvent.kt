/*
 * Fills analytics parameters for a dictionary action. The language is always written as english,
 * whatever action and origin the caller passes.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class DictionaryActionEvent(private val actionName: String, private val from: String) :
    ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
        builder.param("language", "english")
        builder.param("from", from)
    }
}
