/*
 * History row click listener that passes the model captured at construction, unchanged, to the
 * adapter's onItemClick.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

internal class HistoryItemClick(
    private val adapter: HistoryAdapter,
    private val model: HistoryModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onItemClick(model)
    }
}
