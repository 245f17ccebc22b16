/*
 * Emits a successful result's text, with null becoming an empty string; a failed result emits
 * nothing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.textTransform(result: Result<String?>) {
    result.onSuccess {
        val originText = it ?: ""
        emit(originText)
    }
}
