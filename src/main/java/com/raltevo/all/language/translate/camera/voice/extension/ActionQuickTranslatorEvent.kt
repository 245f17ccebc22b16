/*
 * Fills Firebase Analytics parameters for a quick-translator action. The class implements the
 * function type (ParametersBuilder) -> Unit, so invoking an instance with a builder writes a fixed
 * action_type of action and the given action_name.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class ActionQuickTranslatorEvent(private val actionName: String) :
    ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
    }
}
