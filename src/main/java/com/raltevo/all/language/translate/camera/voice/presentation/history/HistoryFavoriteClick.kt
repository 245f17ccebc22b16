/*
 * Favorite-toggle listener for a history row. It sends the adapter a copy of the model with
 * isFavorite inverted and leaves the bound model unchanged.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

internal class HistoryFavoriteClick(
    private val adapter: HistoryAdapter,
    private val model: HistoryModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onFavoriteClick(
            model.copy(isFavorite = !model.isFavorite)
        )
    }
}
