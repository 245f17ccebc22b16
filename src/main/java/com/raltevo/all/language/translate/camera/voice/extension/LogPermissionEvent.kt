/*
 * Fills analytics parameters for a permission event. Unlike the other blocks here, it sets no
 * action_type.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class LogPermissionEvent(
    private val actionName: String,
    private val measureStatus: String,
) : ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        // The name is trimmed, but measureStatus is written untouched.
        builder.param("action_name", actionName.trim())
        builder.param("measure_status", measureStatus)
    }
}
