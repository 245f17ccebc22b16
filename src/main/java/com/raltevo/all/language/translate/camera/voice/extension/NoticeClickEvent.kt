/*
 * Fills analytics parameters for a notice click, using action_type click rather than action,
 * followed by the caller's action_name.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class NoticeClickEvent(private val actionName: String) :
    ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "click")
        builder.param("action_name", actionName)
    }
}
