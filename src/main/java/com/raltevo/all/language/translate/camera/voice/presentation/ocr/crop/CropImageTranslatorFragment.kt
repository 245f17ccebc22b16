/*
 * This fragment lets the user crop a loaded image, choose source and target languages, and send
 * the cropped bitmap to the view model for text recognition. In onViewCreated the views are wired,
 * the view model's state and event flows are collected, and the image URI load is requested; an
 * AddBitmap event then puts the bitmap into cropImageView. Save passes the cropped bitmap to
 * cacheBitmapAndIdentifyText, and a later MoveToResultActivity event shows an interstitial before
 * navigating on with the recognized text. Both the system back button and imgBack open the discard
 * dialog, whose confirm action shows an interstitial and then returns to the camera preview.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.begamob.libcropimg.cropper.CropImageView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchMultiRepeat
import com.raltevo.all.language.translate.camera.voice.extension.safeShow
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.AdViewFactory
import unnamed.AndroidUiUtils
import unnamed.AddBitmap
import unnamed.CropEvent
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.CropImageBinding
import unnamed.MoveToResultActivity
import unnamed.ExceptionError
import unnamed.InterAdManager
import unnamed.Logger
import unnamed.TrackingEvents
import unnamed.CropUiBinder

@AndroidEntryPoint
class CropImageTranslatorFragment :
    Hilt_CropImageTranslatorFragment<CropImageBinding>(CropImageBinding::inflate) {

    /**
     * Scoped to this fragment and created lazily on first access, so every handler below works on
     * the same view model instance.
     */
    private val viewModel: CropImageViewModel by viewModels()

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    override val trackingClassName: String = "screen_crop_image"

    /**
     * Enabled from construction, it sends the system back press into onBackPressed, which reuses
     * the imgBack click path.
     */
    private val pressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    /**
     * Stays true until the first crop window change has been seen, so logCropTracking can skip
     * that first call.
     */
    private var isInitCrop = true

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observerViewModel()
        viewModel.updateUriImage()
        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed and it only intercepts back while that view lifecycle is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, pressedCallback)
        startLoadWidgetAds()
    }

    override fun onResume() {
        super.onResume()
        Logger.setTag("CropImageTranslatorFragment")
        Logger.debug("onResume")
        recallLoadAds()
    }

    override fun setupAdView(): AdViewFactory {
        return AdViewFactory(this, 7)
    }

    private fun setupViews() {
        // The selected languages are requested from the view model before any listeners are
        // attached.
        viewModel.updateLanguageSelected()
        activity?.window?.statusBarColor = requireContext().getColor(R.color.chinese_black)
        binding.apply {
            swapLanguageLayout.apply {
                val colorBg = requireContext().getColor(R.color.dark_charcoal)
                val colorTxt = requireContext().getColor(R.color.white)
                // The qualified receiver makes these lines use the fragment's binding rather than
                // a member of swapLanguageLayout inside this apply block.
                this@CropImageTranslatorFragment.binding.layoutContainer.backgroundTintList = ColorStateList.valueOf(colorBg)
                this@CropImageTranslatorFragment.binding.tvSourceLanguage.setTextColor(colorTxt)
                this@CropImageTranslatorFragment.binding.tvTargetLanguage.setTextColor(colorTxt)
                setLanguageStyle(
                    R.drawable.bg_ripple_round_12_trans,
                    R.drawable.ic_switch_language_trans
                )

                setOnLanguageFromClickListener { onSourceLanguageClicked() }

                setOnLanguageToClickListener { onTargetLanguageClicked() }

                setOnSwapClickListener { onSwapLanguageClicked() }
            }
            // Fires on every crop window change, including the first one caused by the initial
            // layout.
            cropImageView.setOnCropWindowChangedListener { logCropTracking() }

            imgBack.setClickAction { showDialogDiscard() }

            btnSave.setClickAction { onTranslateClicked(it) }
        }
    }

    override fun onBackPressed() {
        // Clicking imgBack sends system back through the same showDialogDiscard action, so both
        // paths behave the same.
        binding.imgBack.performClick()
    }

    private fun onSourceLanguageClicked() {
        moveToSelectLanguage(
            true,
            viewModel.uiState.value.sourceLanguage,
            TranslateFeature.FROM
        )
    }

    private fun onTargetLanguageClicked() {
        moveToSelectLanguage(
            false,
            viewModel.uiState.value.targetLanguage,
            TranslateFeature.TO
        )
    }

    private fun onSwapLanguageClicked() {
        // Despite its name, this holds the current source LanguageModel; swapping is refused with
        // a toast when it is the detect-language entry, because detect cannot become the target.
        val isDetectLanguage = viewModel.uiState.value.sourceLanguage
        if (LanguageModel.isDetectLanguage(isDetectLanguage)) {
            AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
        } else {
            viewModel.swapLanguage()
        }
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        // Detect support is passed as true for both source and target picks; the boolean and the
        // feature key tell the next screen which side is being changed.
        val toLanguage = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to currLanguage,
            "KEY_LANGUAGE_FEATURE" to feature.key
        )
        navigateTo(
            R.id.action_cropFm_to_downloadLanguageFm,
            toLanguage,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun onTranslateClicked(view: View) {
        // When croppedImage is null, only a "fail" event is logged and nothing is shown to the
        // user.
        val bitmap = binding.cropImageView.croppedImage
        if (bitmap == null) {
            TrackingEvents.logEvent(
                "ft_translate_ocr",
                "translate_click",
                featureTarget = "yes",
                status = "fail"
            )
            return
        }
        TrackingEvents.logEvent(
            "ft_translate_ocr",
            "translate_click",
            featureTarget = "yes",
            status = "success"
        )
        // Only a non-null bitmap reaches the view model; its result comes back later through
        // eventFlow rather than as a return value.
        viewModel.cacheBitmapAndIdentifyText(bitmap)
    }

    private fun observerViewModel() {
        // Two collectors run side by side: one for uiState and one for eventFlow narrowed to
        // CropEvent values.
        launchMultiRepeat(
            { viewModel.uiState.collect(CropUiBinder(this, 0)) },
            { viewModel.eventFlow.filterIsInstance<CropEvent>().collect(CropUiBinder(this, 1)) }
        )
    }

    /**
     * Only the language codes are pushed to the swap layout; the rest of the state is not used
     * here.
     */
    fun renderUiState(state: LanguageUiState) {
        binding.apply {
            swapLanguageLayout.apply {
                this.setLanguageFrom(state.sourceLanguage.code)
                this.setLanguageTo(state.targetLanguage.code)
            }
        }
    }

    fun handleEvent(event: CropEvent) {
        when (event) {
            is MoveToResultActivity -> {
                // Navigation is passed as the callback of showInterAd instead of being run right
                // away.
                AdHelper.showInterAd(interAd, this, "crop_done_inter_result") {
                    navigateToCaptureImage(event)
                }
            }
            is ExceptionError -> {
                AndroidUiUtils.showToast(requireActivity(), getString(R.string.something_wrong))
            }
            is AddBitmap -> {
                binding.cropImageView.setImageBitmap(event.bitmap)
            }
        }
    }

    fun showDialogDiscard() {
        // Showing a dialog after the fragment's state is saved would fail on commit, so in that
        // case the request is ignored.
        if (!isStateSaved) {
            val fragmentManager = childFragmentManager
            // Confirming the dialog leads to showBackInterAd and then to the camera preview.
            AlertDiscardFile { showBackInterAd() }
                .safeShow(fragmentManager, AlertDiscardFile::class.java.name)
        }
    }

    private fun showBackInterAd() {
        AdHelper.showInterAd(interAd, this, "crop_back_inter") {
            navigateToCameraPreview()
        }
    }

    private fun navigateToCameraPreview() {
        navigateTo(
            R.id.action_cropImageTranslatorFragment_to_cameraPreviewFragment,
            bundleOf(),
            R.id.cropImageTranslatorFragment,
            true,
            BaseFragment.NavAnim.None
        )
    }

    // The first crop window change comes from the initial layout and is not tracked.
    fun logCropTracking() {
        // Example: the first call, caused by layout, finds isInitCrop true, logs nothing and sets
        // it to false; each later user crop change then logs "crop_image".
        if (!isInitCrop) {
            TrackingEvents.logEvent(
                "ft_translate_ocr",
                "crop_image"
            )
        }
        isInitCrop = false
    }

    private fun navigateToCaptureImage(event: MoveToResultActivity) {
        // The recognized text, the gallery flag and the image rotation angle from the view model
        // are handed to the capture image screen.
        navigateTo(
            R.id.action_cropImageTranslatorFragment_to_captureImageFragment,
            bundleOf(
                "ACTION_TEXT_CROP" to event.visionText,
                "ACTION_CHECK_GALLERY" to viewModel.getActionFromGallery(),
                "image_orientation_rotate" to viewModel.mAngleImage
            ),
            R.id.cropImageTranslatorFragment,
            true
        )
    }

    override fun onDestroy() {
        // The callback is registered with the view lifecycle as owner; removing it here as well
        // keeps it from intercepting back presses after this fragment is gone.
        pressedCallback.remove()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The interstitial manager is released together with the view, before the base class tears
        // the view down.
        interAd.release()
        super.onDestroyView()
    }
}
