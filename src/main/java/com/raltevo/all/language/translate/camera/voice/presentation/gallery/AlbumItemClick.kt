/*
 * Album row click listener that reports its captured album model to the adapter's onItemClick,
 * whichever view fired.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.view.View
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import unnamed.AlbumAdapter

class AlbumItemClick(
    private val adapter: AlbumAdapter,
    private val model: AlbumModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onItemClick(model)
    }
}
