/*
 * Shows device images in a three-column grid, lets the user narrow them to one album through a
 * bottom sheet, and sends a tapped image to the capture screen after an interstitial ad. The view
 * model's uiState drives updateView, which passes the image list to the adapter's differ and shows
 * or hides the empty-state view. Album picks come back through onAlbumSelected, which calls either
 * recallAllImage or getListWithBucket on the view model. Both the system back press and the back
 * button show an ad before returning to the camera preview. The ad manager is released when the
 * view is destroyed.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elnetec.imagepicker.images.ImageModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentGalleryPhotoBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.os.bundleOf
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import unnamed.GalleryAdapter
import unnamed.GalleryUiState
import unnamed.InterAdManager

@AndroidEntryPoint
class GalleryPhotoFragment : Hilt_GalleryPhotoFragment<FragmentGalleryPhotoBinding>(FragmentGalleryPhotoBinding::inflate) {
    override val trackingClassName: String = "screen_gallery"
    private val viewModel: GalleryPhotoViewModel by viewModels()
    /**
     * The value -1 stands for the all-photos choice, both here and in onAlbumSelected, and it is
     * handed to the bottom sheet to mark the current album.
     */
    private var selectedAlbumId: Long = -1

    companion object {
        const val SPAN_COUNT = 2
        const val SPAN_COUNT_3 = 3
    }

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access has to happen on a
     * single thread, here the main thread inside initView. Image taps come back through
     * onImageSelectedWithAd.
     */
    private val mAdapterImage: GalleryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GalleryAdapter(
            lifecycle, ::onImageSelectedWithAd
        )
    }


    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * System back reuses the back button's click handler, so the ad and the navigation stay in one
     * place.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    private fun initAction() {
        binding.imvBack.setClickAction {
            interAd.show(this, "image_back_inter_camera", ::moveToCamera)
        }
    }

    private fun initView() {
        binding.rcvGallery.layoutManager = GridLayoutManager(context, SPAN_COUNT_3)
        binding.rcvGallery.adapter = mAdapterImage
        binding.btnSelectAlbum.setClickAction {
            GalleryAlbumBottomSheet(
                selectedAlbumId = selectedAlbumId, onClick = ::onAlbumSelected
            ).show(childFragmentManager, "GalleryAlbumBottomSheet")
        }
    }

    /**
     * For example, an album with id 12 named Camera stores 12, shows Camera on the button and
     * loads only that bucket by its name. Id -1 reloads the full image list instead.
     */
    private fun onAlbumSelected(model: AlbumModel) {
        selectedAlbumId = model.id
        binding.btnSelectAlbum.text = model.name
        if (model.id == -1L) {
            viewModel.recallAllImage()
        } else {
            viewModel.getListWithBucket(model.name)
        }
    }

    /**
     * Logs the same ft_translate_ocr event as nextScreen but with status fail, then navigates
     * toward the camera preview with empty arguments and no animation.
     */
    fun moveToCamera() {
        val languageFrom = viewModel.languageFrom.code
        val languageTo = viewModel.languageTo.code
        val bundle = Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "image_input")
            putString("feature_target", "yes")
            putString("status", "fail")
            putString("input_language", languageFrom)
            putString("output_language", languageTo)
        }
        AnalyticsLogger.logBundle("ft_translate_ocr", bundle)
        navigateTo(R.id.action_back_previewCamera, bundleOf(), R.id.galleryPhotoFm, true, BaseFragment.NavAnim.None)
    }

    /**
     * Passes the image's o value as a string under ACTION_CAMERA and sets ACTION_CHECK_GALLERY to
     * true, so the capture screen receives both values.
     */
    private fun nextScreen(it: ImageModel) {
        val languageFrom = viewModel.languageFrom.code
        val languageTo = viewModel.languageTo.code
        val bundle = Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "image_input")
            putString("feature_target", "yes")
            putString("status", "success")
            putString("input_language", languageFrom)
            putString("output_language", languageTo)
        }
        AnalyticsLogger.logBundle("ft_translate_ocr", bundle)
        navigateTo(
            R.id.action_galleryPhotoFm_to_captureImageFragment,
            bundleOf("ACTION_CAMERA" to it.o.toString(), "ACTION_CHECK_GALLERY" to true),
            R.id.galleryPhotoFm, true, BaseFragment.NavAnim.Left
        )
    }

    /**
     * Navigation runs only inside the ad's callback, so nextScreen is reached only when
     * interAd.show invokes it.
     */
    private fun onImageSelectedWithAd(model: ImageModel) {
        interAd.show(this, "image_select_inter_crop") {
            nextScreen(model)
        }
    }

    private fun scrollToTop(viewBinding: FragmentGalleryPhotoBinding) {
        viewBinding.rcvGallery.scrollToPosition(0)
    }


    private fun observer() {
        launchAndRepeatStarted(
            {
                // Every emission is rendered by updateView, with no filtering or de-duplication in
                // this fragment.
                viewModel.uiState.collect { state -> updateView(state) }
            })
    }

    fun updateView(state: GalleryUiState) {
        val nullableBinding = binding

        // The default label is applied only while the text is empty, so an album name set by
        // onAlbumSelected survives later state emissions.
        with(nullableBinding.btnSelectAlbum) {
            if (text.isEmpty()) {
                text = this@GalleryPhotoFragment.context?.getString(R.string.all_photo)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val listImageChange: List<ImageModel> = state.listImage as List<ImageModel>
        with(nullableBinding.noImage) {
            if (listImageChange.isEmpty()) {
                mAdapterImage.differ.submitList(listImageChange)
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    return
                }
            } else {
                // Scroll back to the first image once the new list is applied.
                mAdapterImage.differ.submitList(listImageChange) {
                    scrollToTop(nullableBinding)
                }

                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    /**
     * Click handlers are set first, then the layout manager and adapter, then state collection, so
     * the adapter is attached before the first state is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
        initView()
        observer()
    }

    override fun onDestroyView() {
        // The ad manager is released before the base class tears down the view.
        interAd.release()
        super.onDestroyView()
    }
}
