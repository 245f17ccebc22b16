/*
 * Fills analytics parameters for a translate-screen action, writing action_type action, the
 * caller's action_name and its origin.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateActionEvent(private val actionName: String, private val from: String) :
    ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
        builder.param("from", from)
    }
}
