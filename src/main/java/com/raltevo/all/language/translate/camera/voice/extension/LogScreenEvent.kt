/*
 * Fills analytics parameters for a screen view, tagging it with action_type screen and recording
 * the internet status passed in.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class LogScreenEvent(
    private val actionName: String,
    private val internetStatus: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "screen")
        // Only the screen name is trimmed; internetStatus goes out unchanged.
        builder.param("action_name", actionName.trim())
        builder.param("internet_status", internetStatus)
    }
}
