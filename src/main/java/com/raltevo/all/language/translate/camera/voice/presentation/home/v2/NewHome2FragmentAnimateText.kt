/*
 * Types the text into the view one character at a time, setting each growing prefix on the main
 * thread and then waiting delayMillis before the next.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

suspend fun animateText(text: String, delayMillis: Long, textView: AppCompatTextView) {
    flow {
        // An empty string emits nothing, so the view keeps its old text.
        for (i in text.indices) {
            emit(text.substring(0, i + 1))
            delay(delayMillis)
        }
    }.collect { partialText ->
        withContext(Dispatchers.Main) {
            textView.text = partialText
        }
    }
}
