/*
 * Turns raw position changes into selections: the flow is sampled every 100 ms, then nulls,
 * repeats, the rect already last selected and empty rects are dropped, and each remaining rect is
 * emitted as the selected position.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.sample

internal class PositionChangedObserver constructor(private val model: TranslatorFloatViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        model._positionChangedFlow
            .sample(100)
            .filterNot { it == null }
            .distinctUntilChanged { old, new -> old == new }
            .filterNot { it == model._positionSelected.replayCache.lastOrNull() }
            .filterNot { it?.isEmpty == true }
            .collectLatest { rect ->
                PositionSelectedObserver(model).invoke(rect)
            }
    }
}
