package com.raltevo.all.language.translate.camera.voice.floating.ext

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The one query watcher kept per field (SearchTextBinder's cache). */
private val watchers = HashMap<EditText, TextWatcher>()

fun AppCompatEditText.addQueryActionListener() = callbackFlow<String> {
    // Only the Done action sends the text, and then the default Done handling still runs; other
    // actions are consumed without sending anything.
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener true
        trySend(v.text.toString())
        false
    }
    awaitClose { setOnEditorActionListener(null) }
}.filter { it.isNotBlank() }

fun AppCompatEditText.addQueryChangedCallbackListener() = callbackFlow<String> {
    val editText = this@addQueryChangedCallbackListener
    // Only one query watcher stays registered: drop the previous one before adding a new one
    editText.removeTextChangedListener(watchers[editText])
    // Drops this field's previous entry; other fields keep theirs.
    watchers.remove(editText)
    val watcher = editText.addTextChangedListener {
        // A null Editable becomes "", which the blank filter drops. trySend fails instead of
        // blocking when the buffer is full.
        trySend(it?.toString().orEmpty())
    }
    watchers[editText] = watcher
    awaitClose {
        editText.removeTextChangedListener(watcher)
        watchers.remove(editText)
    }
}.filter { it.isNotBlank() }

/** Each non-blank text sent by the keyboard's Done action goes to [onAction], in [lifecycleScope]. */
fun AppCompatEditText.bindQueryActionListener(lifecycleScope: CoroutineScope, onAction: suspend (String) -> Unit) {
    addQueryActionListener().onEach(onAction).launchIn(lifecycleScope)
}

/**
 * Every non-blank change goes to [onChanged]; the changes, debounced by 750 ms, then go to
 * [onClearQuery].
 */
@OptIn(FlowPreview::class)
fun AppCompatEditText.bindQueryChangedListener(
    lifecycleScope: CoroutineScope,
    onChanged: suspend (String) -> Unit,
    onClearQuery: suspend (String) -> Unit
) {
    addQueryChangedCallbackListener().onEach(onChanged).debounce(750L).onEach(onClearQuery).launchIn(lifecycleScope)
}
