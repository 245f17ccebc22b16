/*
 * Fills analytics parameters for a listen action in the quick translator, turning the Boolean
 * outcome into a text status alongside the caller's type.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class ListenQuickTranslatorEvent(private val type: String, private val status: Boolean) :
    ((ParametersBuilder) -> Unit) {
    private val actionName = "listen"
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
        builder.param("type", type)
        // For example, status true is logged as success and false as fail.
        builder.param("status", if (status) "success" else "fail")
    }
}
