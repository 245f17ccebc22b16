/*
 * Fills analytics parameters for a click on the quick-translator ball, pairing a constant action
 * name with the status passed in.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class ClickBallQuickTranslatorEvent(private val status: String) :
    ((ParametersBuilder) -> Unit) {
    private val actionName = "click_ball"
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
        // The status is written exactly as given, with no trimming or mapping.
        builder.param("status", status)
    }
}
