/*
 * Fills analytics parameters for a disliked translation, pairing the constant action name dislike
 * with the problem id passed in.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class RateTranslationDislikeEvent(private val problemId: String) : ((ParametersBuilder) -> Unit) {
    private val actionName = "dislike"
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
        builder.param("problem_id", problemId)
    }
}
