/*
 * Publishes the given rectangle as the view model's selected position by emitting it to the shared
 * flow that PositionChangedObserver also checks.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Rect

internal class PositionSelectedObserver constructor(private val model: TranslatorFloatViewModel) {

    suspend operator fun invoke(positionChangedFlow: Rect) {
        model._positionSelected.emit(positionChangedFlow)
    }
}
