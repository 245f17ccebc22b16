/*
 * Fills analytics parameters for a favorite action, writing a fixed action_type of action and the
 * caller's action_name, both unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class FavoriteEvent(private val actionName: String) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "action")
        builder.param("action_name", actionName)
    }
}
