package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

internal class HistoryDictionaryItemClick(
    private val adapter: HistoryDictionaryAdapter,
    private val model: DictionaryModel
) : (View) -> Unit {
    /**
     * The clicked view is not read; the model captured at creation is passed on.
     */
    override fun invoke(
        it: View
    ) {
        adapter.onItemClick(model)
    }
}
