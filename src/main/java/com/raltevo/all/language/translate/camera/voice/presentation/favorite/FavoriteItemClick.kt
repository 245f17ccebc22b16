/*
 * Click listener for a favorite row that hands the bound model, unchanged, to the adapter's
 * onItemClick and ignores the clicked view.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import unnamed.FavoriteAdapter
import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

internal class FavoriteItemClick(
    private val adapter: FavoriteAdapter,
    private val model: FavoriteModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onItemClick(model)
    }
}
