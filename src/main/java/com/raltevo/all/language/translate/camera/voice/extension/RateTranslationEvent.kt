/*
 * Fills analytics parameters for rating a translation, writing action_type action and the caller's
 * action_name unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class RateTranslationEvent(private val actionName: String) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
    }
}
