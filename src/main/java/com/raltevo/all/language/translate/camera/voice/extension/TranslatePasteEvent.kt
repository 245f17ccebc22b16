/*
 * Fills analytics parameters for a paste into the input. It logs an input action of type paste
 * from home, so only the status varies between instances.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class TranslatePasteEvent(private val status: String) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", "input")
        builder.param("type", "paste")
        builder.param("from", "home")
        builder.param("status", status)
    }
}
