/*
 * Star-button listener that passes the favorite model it was built with, unmodified, to the
 * adapter's onFavoriteClick; the view is unused.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import unnamed.FavoriteAdapter
import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel

internal class FavoriteStarClick(
    private val adapter: FavoriteAdapter,
    private val model: FavoriteModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onFavoriteClick(model)
    }
}
