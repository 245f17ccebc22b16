package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

internal class HistorySelectClick(
    private val adapter: HistoryAdapter,
    private val model: HistoryModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        // Sends a copy with selection flipped and marked as explicitly set. The held model stays
        // unchanged.
        adapter.onSelectClick(
            // isSelectionSet, which HistoryModel does not hold and nothing reads, is dropped.
            model.copy(isSelected = !model.isSelected)
        )
    }
}
