package com.raltevo.all.language.translate.camera.voice.floating.ext

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import unnamed.EditorActionListener

fun AppCompatEditText.addQueryActionListener() = callbackFlow<String> {
    val listener = EditorActionListener(this)
    setOnEditorActionListener(listener)
    awaitClose { setOnEditorActionListener(null) }
}.filter { it.isNotBlank() }

fun AppCompatEditText.addQueryChangedCallbackListener() = callbackFlow<String> {
    val editText = this@addQueryChangedCallbackListener
    // Only one query watcher stays registered: drop the previous one before adding a new one
    val watchers = ActionCallback2.watchers
    editText.removeTextChangedListener(watchers[editText])
    // Leaves the shared map holding only this field's watcher.
    watchers.clear()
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
