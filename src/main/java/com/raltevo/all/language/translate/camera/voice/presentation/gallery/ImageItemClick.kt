/*
 * Gallery image click listener that forwards the captured ImageModel to the adapter's
 * onImageSelected and ignores the clicked view.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.view.View
import com.elnetec.imagepicker.images.ImageModel
import unnamed.GalleryAdapter

class ImageItemClick(
    private val adapter: GalleryAdapter,
    private val model: ImageModel
) : (View) -> Unit {
    override fun invoke(
        it: View
    ) {
        adapter.onImageSelected(model)
    }
}
