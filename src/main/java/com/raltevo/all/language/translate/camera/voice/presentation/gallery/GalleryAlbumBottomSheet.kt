/*
 * Lists albums from the gallery view model in a bottom sheet and hands the tapped album to the
 * caller's callback before closing. On view creation it binds the adapter to the list and collects
 * UI state, so each emitted album list replaces the adapter contents, then sets the collapsed
 * height.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.BottomSheetSelectAlbumBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import unnamed.AlbumAdapter
import unnamed.setupAdapter

@AndroidEntryPoint
class GalleryAlbumBottomSheet(
    val selectedAlbumId: Long = -1L,
    private val onClick: (AlbumModel) -> Unit = {}
) : Hilt_GalleryAlbumBottomSheet<BottomSheetSelectAlbumBinding>(BottomSheetSelectAlbumBinding::inflate) {
    override val trackingClassName: String
        get() = "dialog_gallery_album"

    // Scoped to this sheet by viewModels(), so it is a separate instance from any view model the
    // host screen holds.
    private val galleryViewModel: GalleryPhotoViewModel by viewModels()

    // Built on first use without locking; initView touches it first, on the main thread.
    val albumAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AlbumAdapter {
            // The callback runs before dismiss, while the sheet is still attached.
            onClick(it)
            dismiss()
        }
    }

    private fun initObservers() {
        launchAndRepeatStarted({
            with(galleryViewModel) {
                uiState.collect { state ->
                    albumAdapter.submitList(state.listAlbum as List<AlbumModel>)
                }
            }
        })
    }

    private fun initView() {
        binding.rcvAlbum.setupAdapter(albumAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
        // The layout's parent is the sheet container that carries the BottomSheetBehavior; from()
        // throws if it has none.
        val bottomSheet = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.dp_500)
    }


    companion object {
        private const val TAG = "GalleryAlbumBottomSheet"
    }
}
