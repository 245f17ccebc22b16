/*
 * Click listener for a dictionary history row that passes the row's model, captured when the
 * listener was built, to the adapter's itemClickListener.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import unnamed.DictionaryHistoryAdapter

internal class HistoryDictionaryItemClick(
    private val adapter: DictionaryHistoryAdapter,
    private val model: DictionaryModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.itemClickListener(model)
    }
}
