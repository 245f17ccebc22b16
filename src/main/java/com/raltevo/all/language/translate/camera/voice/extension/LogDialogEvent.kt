/*
 * Fills analytics parameters for a dialog, tagging it with action_type dialog.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import com.google.firebase.analytics.ParametersBuilder

internal class LogDialogEvent(private val actionName: String) :
    ((ParametersBuilder) -> Unit) {
    override fun invoke(builder: ParametersBuilder) {
        builder.param("action_type", "dialog")
        // Trimming drops leading and trailing whitespace, so " rate " is logged as rate.
        builder.param("action_name", actionName.trim())
    }
}
