/*
 * Fills analytics parameters for a daily notice with a single action_type that the caller
 * supplies.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class NoticeDailyEvent(private val actionType: String) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", actionType)
    }
}
