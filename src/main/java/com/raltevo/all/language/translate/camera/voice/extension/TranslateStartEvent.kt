/*
 * Fills analytics parameters for opening translate, with action_type start and the caller's origin
 * under from.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslateStartEvent(private val from: String) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "start")
        builder.param("from", from)
    }
}
