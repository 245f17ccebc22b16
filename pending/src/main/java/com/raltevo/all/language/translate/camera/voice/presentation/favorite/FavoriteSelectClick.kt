/*
 * Click handler that asks the favorite adapter to toggle an item's selection, passing a changed
 * copy rather than the bound model.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

internal class FavoriteSelectClick(
    private val adapter: FavoriteAdapter,
    private val model: FavoriteModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        // For example, isSelected false yields a copy with true, and isSelectionSet is always
        // true.
        adapter.onSelectClick(
            model.copy(
                isSelected = !model.isSelected,
                isSelectionSet = true
            )
        )
    }
}
