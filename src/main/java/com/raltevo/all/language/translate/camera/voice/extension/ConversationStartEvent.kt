/*
 * Writes the parameters for the start of a conversation as a singleton block.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal object ConversationStartEvent : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        // Only action_type is set here, and no action_name is written.
        builder.param("action_type", "start")
    }
}
