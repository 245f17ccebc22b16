/*
 * Collects the view model's no-text flow through throttleLatest(1500) and dispatches the no-text
 * state for each value, where collectLatest cancels a dispatch still running when a newer value
 * arrives.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import com.raltevo.all.language.translate.camera.voice.extension.throttleLatest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

internal class NoTextFoundObserver constructor(private val model: TranslatorFloatViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model._noTextFoundFlow
            .throttleLatest(1500)
            .collectLatest { model.dispatchNoTextState() }
    }
}
