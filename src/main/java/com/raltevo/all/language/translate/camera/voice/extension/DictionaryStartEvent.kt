/*
 * Writes the parameters for opening the dictionary, with action_type start.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

/**
 * The class takes no constructor arguments, so every instance writes identical parameters, with
 * from fixed to home.
 */
internal class DictionaryStartEvent : ((ParametersBuilder) -> Unit) {
    private val from = "home"
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "start")
        builder.param("from", from)
    }
}
