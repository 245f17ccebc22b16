/*
 * Shows a captured or gallery photo with its recognised text translated and drawn over it, and
 * lets the user switch between the raw and translated image, copy, share, re-translate or open a
 * block's translation. On creation, setupViews either loads the bitmap alone when offline or asks
 * the view model to draw the translation when online. Results come back as CaptureState events
 * through the view model's event flow into handleEvent, which stores the block translations and
 * swaps the image cards. The stateShowOriginText flow decides which of the two cards is visible. A
 * touch listener records the last finger position, and the long-click handler maps it into image
 * space to find the pressed block in the view model's textBlocks.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentCameraCaptureBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.repeatOnViewLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.OptionMoreDialog
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.AlertDiscardFile
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.NativeAdSlotConfig
import unnamed.CaptureState
import unnamed.InterAdManager
import unnamed.TrackingEvents
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import unnamed.BitmapEvent
import unnamed.BlurDrawEventBitmap
import unnamed.CaptureUiState
import unnamed.ShowDialogEvent
import unnamed.copyToClipboard
import unnamed.AdHelper
import unnamed.showToast

/**
 * Screen that hosts the translated photo, collecting several view model flows for as long as its
 * view lives and sending events back to the view model through clicks and dialogs.
 */
@AndroidEntryPoint
class CaptureImageFragment :
    Hilt_CaptureImageFragment<FragmentCameraCaptureBinding>(FragmentCameraCaptureBinding::inflate) {
    /**
     * Scoped to this fragment, so state such as stateShowOriginText and actionFromGallery lives as
     * long as the fragment.
     */
    private val viewModel: CaptureTranslateViewModel by viewModels()

    @Inject
    lateinit var loadingDialogManager: LoadingDialogManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Interstitial manager used both before leaving for the translator screen and before
     * discarding the capture.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Last ACTION_DOWN or ACTION_MOVE position on imgFinder, in view coordinates; the long-click
     * listener reads it because a long-click callback carries no position.
     */
    private var touchX = 0f
    private var touchY = 0f

    /** Each recognised block's translation, by the block's bounds, as last drawn over the photo. */
    private var translatedBlocks: Map<Rect, String> = emptyMap()


    /**
     * Native ad slot for the bottom banner; the placement key list is empty.
     */
    override fun setupAdView(): NativeAdSlotConfig {
        return object : NativeAdSlotConfig {
            override fun getShimmerLayout() = R.layout.shimmer_loading_native_banner
            override fun getAdLayout() = R.layout.ads_native_medium
            override fun getAdContainer() = binding.bannerContainer
            override fun getPlacementKeys() = emptyList<String>()
        }
    }

    override val trackingClassName = "screen_capture_image"
    /**
     * Enabled from the start and routed to the back button, so system back and the on-screen back
     * both open the discard dialog.
     */
    private val pressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.imgBack.performClick()
        }
    }


    /* -------------------------------------------------------------------------- */
    /*                              Update UI                                     */
    /* -------------------------------------------------------------------------- */

    fun handleEvent(event: CaptureState) {
        // Only BlurDrawEventBitmap shows the translated card; the raw bitmap, error and no-text
        // events all fall back to the raw card via handleDisplayImage(true).
        when (event) {
            is BlurDrawEventBitmap -> {
                // Must be stored before the image is shown so that a long press on the new image
                // finds translations for the same blocks.
                translatedBlocks = event.translatedText
                showResultImageBitmap(event.bitmap)
                handleCopyAndShare(false)
                handleDisplayImage(false)
            }

            is BitmapEvent -> {
                binding.imgRaw.setImageBitmap(event.bitmap)
                handleCopyAndShare(false)
                handleDisplayImage(true)
            }

            is CaptureState.ShowError -> {
                requireContext().showToast(getString(R.string.something_wrong))
                handleDisplayImage(true)
            }

            is CaptureState.ShowNoText -> {
                // With no text there is nothing to copy, so the copy button is dimmed and
                // disabled.
                handleCopyAndShare(true)
                requireContext().showToast(getString(R.string.no_text_found_to_translate))
                handleDisplayImage(true)
            }

            is CaptureState.ShowResultText -> {
              // An empty result stops here with a toast, so neither the ad nor the translator
              // screen is reached.
              if(event.text ==""){
                  requireContext().showToast(getString(R.string.no_text_found_to_translate))
                  return
              }
                // The two lambdas lead either to the rating check, which may itself navigate, or
                // straight to the translator screen with the recognised text.
                interAd.showInterClick(
                    this,
                    "camera_result_inter_translator",
                    true,
                    { showRateDialog(event.text) },
                    { navigationTranslator(event.text) }
                )
            }

            is ShowDialogEvent -> {
                handleShowDialogRate()
            }
        }
    }

    /**
     * Dims the copy button to 30 percent alpha and turns off both its clickability and its enabled
     * flag when disabled, and restores all three otherwise.
     */
    private fun handleCopyAndShare(isDisable: Boolean) = binding.apply {
        if (isDisable) {
            binding.imgCopy.isClickable = false
            binding.imgCopy.alpha = 0.3f
        } else {
            binding.imgCopy.isClickable = true
            binding.imgCopy.alpha = 1f
        }
        binding.imgCopy.isEnabled = !isDisable
    }

    /**
     * The two cards are kept mutually exclusive: true shows the raw card and hides the translated
     * one, false does the reverse. Visibility is written only when it differs.
     */
    private fun handleDisplayImage(isChecked: Boolean) {
        with(binding.cardViewRaw) {
            if (isChecked) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            } else {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
        }

        with(binding.cardViewFinder) {
            if (!isChecked) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            } else {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
        }


    }

    /**
     * Shows or hides both the bottom bar and the banner container together; only the more-options
     * dialog calls this.
     */
    private fun handleShowBottomAds(isShow: Boolean) {
        val adBanner = binding.constraintLayout
        if (isShow) {
            if (adBanner.visibility != View.VISIBLE) {
                adBanner.visibility = View.VISIBLE
            }
        } else {
            if (adBanner.visibility != View.GONE) {
                adBanner.visibility = View.GONE
            }
        }

        with(binding.bannerContainer) {
            if (isShow) {
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
            } else {
                if (this.visibility != View.GONE) {
                    this.visibility = View.GONE
                }
            }
        }

    }

    private fun handleShowDialogRate() {
        RatingAppDialog.show(childFragmentManager)
    }

    /**
     * The tag lookup stops repeated long presses from stacking several copies of the dialog.
     */
    private fun handleShowDialogTranslateText(text: String, textTranslate: String) {
        if (isAdded && childFragmentManager.findFragmentByTag("ClickTranslateTextDialog") == null) {
            ClickTranslateTextDialog().apply {
                arguments = bundleOf(
                    "KEY_TEXT_INPUT" to text,
                    "KEY_TEXT_TRANSLATE" to textTranslate
                )
                showDialog(
                    this@CaptureImageFragment.childFragmentManager,
                    "ClickTranslateTextDialog"
                )
            }
        }
    }

    /**
     * Same tag guard as the text dialog. The bottom ads are hidden while the dialog is up and come
     * back only through onCancelAction.
     */
    private fun handleShowOptionMore() {
        if (isAdded && childFragmentManager.findFragmentByTag("OptionMoreDialog") == null) {
            // The current origin flag is passed in so the dialog can show the toggle in its
            // current position.
            val isShowOrigin = viewModel.stateShowOriginText.value as Boolean
            OptionMoreDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("key_show_origin_image", isShowOrigin)
                }
                showDialog(
                    this@CaptureImageFragment.childFragmentManager,
                    "OptionMoreDialog"
                )

                handleShowBottomAds(false)
                // The toggle goes through the view model, so the stateShowOriginText collector,
                // not this callback, updates the cards.
                onOriginToggleListener = {
                    viewModel.updateStateShowOrigin(it)
                }
                // Opens language selection for the target side only, handing over the current
                // target language.
                onTranslateToAction = {
                    val currState = viewModel.uiCaptureUiState.value
                    moveToSelectLanguage(
                        isSourceLanguage = false,
                        currLanguage = currState.to,
                        languageFeature = com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature.TO
                    )
                }
                // Shares imgFinder, the translated image, not the raw one.
                onShareImageAction = {
                    shareImageViewContent(this@CaptureImageFragment.binding.imgFinder)
                }
                onCancelAction = {
                    handleShowBottomAds(true)
                }
            }
        }
    }

    /**
     * The label appends a percent sign to the raw progress value, so a value of 45 reads
     * "Translating... 45%".
     */
    fun handleUpdateProgressLoading(progress: Int) {
        binding.progressBar.progress = progress
        binding.tvProgressTranslate.text = "Translating... $progress%"
    }

    /**
     * Called for every value of stateShowOriginText. Hiding the original while offline after a
     * failed translation is refused: showOriginError sets the flag back to true, which arrives
     * here again and shows the raw card.
     */
    fun handleUpdateUiShowOrigin(isShow: Boolean) {
        if (!isShow) {
            val currState = viewModel.uiCaptureUiState.value
            val isTranslatingError = currState.translateState is StateTranslate.Error
            if (!networkStatusChecker.isConnected() && isTranslatingError) {
                showOriginError(R.string.no_network_check_again)
                return
            }
        }

        // Both images go back to their default zoom so that switching cards does not keep a zoom
        // from the other view.
        with(binding.imgFinder) {
            resetZoom()
        }

        with(binding.imgRaw) {
            resetZoom()
        }

        handleDisplayImage(isShow)
    }


    /* -------------------------------------------------------------------------- */
    /*                                Main Setups                                 */
    /* -------------------------------------------------------------------------- */
    private fun setupViews() {
        // Offline, only the photo is loaded, from the gallery Uri or the cache depending on where
        // it came from; online, the view model draws the translated image, which later arrives as
        // a BlurDrawEventBitmap.
        if (!networkStatusChecker.isConnected()) {
            requireContext().showToast(getString(R.string.no_network_check_again))
            viewLifecycleOwner.lifecycleScope.launch {
                if (viewModel.actionFromGallery) {
                    viewModel.getBitmapFromUri()
                } else {
                    viewModel.getBitmapFromCache()
                }
            }
        } else {
            viewModel.drawImageTranslate()
        }

        // checkNetwork returns true when there is no connection, having already shown a toast;
        // only the connected branch starts a translation.
        binding.btnTranslate.setClickAction {
            val isNoNetwork = checkNetwork()
            val showOrigin = if (viewModel.stateShowOriginText.value as Boolean) "yes" else "no"
            if (isNoNetwork) {
                TrackingEvents.trackEvent("fail", "no", showOrigin)
            } else {
                TrackingEvents.trackEvent("success", "no", showOrigin)
                viewModel.translateText()
            }
        }
        binding.imgBack.setClickAction {
            showDialogDiscard()
        }

        // Copies the translated text held in the current UI state, not what is drawn on the image.
        binding.imgCopy.setClickAction {
            TrackingEvents.trackEvent("success", "yes", "no")
            requireContext().copyToClipboard(viewModel.uiCaptureUiState.value.translated)
            requireContext().showToast(getString(R.string.copied))
        }

        // Returning false leaves the event unconsumed, so the image's own gestures and the
        // long-click detection still run.
        binding.imgFinder.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                touchX = event.x
                touchY = event.y
            }
            // Return false so the ImageView still receives other gestures (like zoom/scroll)
            false
        }

        // The stored touch point is in view coordinates, while the block corners are in bitmap
        // coordinates, so the point is mapped through the inverse of the image matrix. For
        // example, a matrix that scales by 2 and shifts by (10, 20) maps a touch at (50, 60) to
        // ((50 - 10) / 2, (60 - 20) / 2) = (20, 20).
        binding.imgFinder.setOnLongClickListener {
            val longPressPointF = PointF(touchX, touchY)

            val t = binding.imgFinder
            val inverseMatrix = Matrix()
            // invert returns false and leaves inverseMatrix as identity when the image matrix
            // cannot be inverted; its result is not checked here.
            t.imageMatrix.invert(inverseMatrix)
            val pointArray = floatArrayOf(longPressPointF.x, longPressPointF.y)
            inverseMatrix.mapPoints(pointArray)
            // Truncating to Int matches the integer Point corners that the blocks carry.
            val inverseTranslatePoint = Point(
                pointArray[0].toInt(),
                pointArray[1].toInt()
            )

            val data = viewModel.uiCaptureUiState.value.textBlocks

            // find returns the first block whose bounds contain the point, so with overlapping
            // blocks the earlier one in textBlocks wins. Its translation is the one drawn over its
            // bounds. With no match both strings are empty and the dialog still opens.
            val textBox =
                data.find { text -> isPointInBoundingBox(inverseTranslatePoint, text.cornerPoints.orEmpty().toList()) }
            // The lookup relies on the block's boundingBox being equal, by coordinates, to the
            // Rect key stored from the draw event; a block without a box or without an entry
            // yields an empty translation.
            val textBoxVi =
                textBox?.boundingBox?.let { translatedBlocks[it] }
                    ?: ""
            handleShowDialogTranslateText(textBox?.text ?: "", textBoxVi)
            true
        }

        // A tap on either image flips the origin flag through the view model; the collector then
        // swaps the cards.
        binding.imgFinder.setClickAction {
            viewModel.updateStateShowOrigin()
        }

        binding.imgRaw.setClickAction {
            viewModel.updateStateShowOrigin()
        }

        binding.imgMore.setClickAction {
            handleShowOptionMore()
        }
    }

    private fun shareImageViewContent(imageView: AppCompatImageView) {
        // Only a BitmapDrawable can be shared; any other drawable, a missing bitmap or a detached
        // fragment returns without feedback.
        val drawable = imageView.drawable ?: return
        val bitmapDrawable = drawable as? BitmapDrawable ?: return
        val bitmap = bitmapDrawable.bitmap ?: return

        val context = context ?: return

        // 1. Save bitmap to a cache file
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs()
        // The file name is fixed, so each share overwrites the previous image in the cache folder.
        val file = File(cachePath, "shared_image.jpg")

        // JPEG at quality 100, written and closed before the Uri is handed out.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }

        // 2. Create a URI via FileProvider
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )

        // 3. Create and start the share intent
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/jpeg"
            // Lets the receiving app read the content Uri without holding storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    /**
     * Navigation runs only after the user confirms in the dialog and the ad helper calls back. It
     * pops this screen inclusively, so back from the camera preview does not return here.
     */
    fun showDialogDiscard() {
        val onDiscard: () -> Unit = {
            AdHelper.showInterAd(interAd, this, "result_back_inter_camera") {
                navigateTo(
                    resId = R.id.action_captureImageFragment_to_cameraPreviewFragment,
                    bundle = bundleOf(),
                    popUpTo = R.id.captureImageFragment,
                    inclusive = true,
                    navAnim = BaseFragment.NavAnim.None
                )
            }
        }
        AlertDiscardFile(onDiscard).showDialog(
            childFragmentManager,
            AlertDiscardFile::class.java.name
        )
    }

    /**
     * While translating, the loading row, the language swap row and the header more button are
     * shown and the bottom bar is hidden; otherwise the reverse.
     */
    private fun showLoadingTrans(isShow: Boolean) {
        binding.llLoadingTranslate.isVisible = isShow
        binding.lSwapLanguage.isVisible = isShow
        binding.imgMoreHeader.isVisible = isShow
        binding.constraintLayout.isVisible = !isShow
    }

    /**
     * Only the translate state of the UI state is used here; Translating turns the loading layout
     * on, any other state turns it off.
     */
    fun updateCaptureState(state: CaptureUiState) {
        showLoadingTrans(state.translateState is StateTranslate.Translating)
    }

    private fun showOriginError(@StringRes messageResId: Int) {
        viewModel.updateStateShowOrigin(true)
        requireContext().showToast(getString(messageResId))
    }

    /**
     * Defaults to the source side; the options dialog passes TranslateFeature.TO for the target
     * side.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel?,
        languageFeature: TranslateFeature = TranslateFeature.FROM
    ) {
        navigateTo(
            resId = R.id.action_captureImageFm_to_downloadLanguageFm,
            bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to languageFeature,
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun initSwapLanguageLayout() {
        val originLanguage = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use the untyped call
            // with a safe cast, so a wrong type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("original_language", LanguageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("original_language") as? LanguageModel
            }
        }
        val targetLanguage = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("target_language", LanguageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("target_language") as? LanguageModel
            }
        }

        // The swap row is shown only when both languages arrived in the arguments; a single
        // missing one hides the whole row.
        if (originLanguage != null && targetLanguage != null) {
            with(binding.lSwapLanguage) {
                if (this.visibility != View.VISIBLE)
                    this.visibility = View.VISIBLE
            }
            binding.lSwapLanguage.setLanguageFrom(originLanguage.code)
            binding.lSwapLanguage.setLanguageTo(targetLanguage.code)
        } else {
            with(binding.lSwapLanguage) {
                if (this.visibility != View.GONE)
                    this.visibility = View.GONE
            }
        }
    }

    /**
     * Tests against the axis-aligned box around the quad, so a rotated block also matches near its
     * corners. The bounds are inclusive. An empty quad matches nothing.
     */
    private fun isPointInBoundingBox(point: Point, quad: List<Point>): Boolean {
        if (quad.isEmpty()) return false
        // Get min and max coordinates for the bounding box
        val minX = quad.minOf { it.x }
        val maxX = quad.maxOf { it.x }
        val minY = quad.minOf { it.y }
        val maxY = quad.maxOf { it.y }

        // Example: corners (10,5), (30,8), (28,20), (8,18) give x 8..30 and y 5..20, so the point
        // (30, 20) matches while (31, 20) does not.
        return point.x in minX..maxX && point.y in minY..maxY
    }

    /* -------------------------------------------------------------------------- */
    /*                                Common                                      */
    /* -------------------------------------------------------------------------- */

    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    /**
     * The callback was registered against the activity's lifecycle, which outlives this view, so
     * it is removed here to stop back presses from reaching a destroyed binding.
     */
    override fun onDestroyView() {
        pressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A child dialog posting this result key sends the user to the feedback screen.
        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back",
            this
        ) { _, _ ->
            moveToFeedback()
        }
        // The arguments are read and the view model's language is updated before setupViews may
        // start drawing a translation.
        initSwapLanguageLayout()
        viewModel.updateLanguage()
        setupViews()
        observerViewModel()
        // Uses the activity as the lifecycle owner, which is why onDestroyView removes the
        // callback by hand.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), pressedCallback)
        startLoadWidgetAds()
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_captureImageFm_to_feedbackFragment)
    }

    /**
     * Passes the recognised text and the gallery flag on, and pops this screen inclusively so back
     * from the translator does not land here again.
     */
    private fun navigationTranslator(textDetect: String) {
        navigateTo(
            resId = R.id.action_captureImageFragment_to_translatorFragment,
            bundle = bundleOf(
                "ACTION_SCREEN" to "ACTION_CROP_IMAGE",
                "ACTION_TEXT_CAPTURE" to textDetect,
                "ACTION_CHECK_GALLERY" to viewModel.actionFromGallery
            ),
            popUpTo = R.id.captureImageFragment,
            inclusive = true
        )
    }


    /**
     * Four collectors run side by side for the view lifecycle: one-off events, the whole UI state,
     * the origin flag and the progress value.
     */
    private fun observerViewModel() {
        repeatOnViewLifecycle(
            {
                // Events that are not CaptureState are ignored.
                viewModel.getEventFlow().collect { event ->
                    if (event is CaptureState) handleEvent(event)
                }
            },
            {
                viewModel.uiCaptureUiState.collect { event ->
                    updateCaptureState(event)
                }
            },
            {
                viewModel.stateShowOriginText.collect { isShowOrigin ->
                    handleUpdateUiShowOrigin(isShowOrigin)
                }
            },
            {
                viewModel.stateProgressLoading.collect { progress ->
                    handleUpdateProgressLoading(progress)
                }
            }
        )
    }

    /**
     * Returns true when offline, after showing a toast, and false when connected.
     */
    private fun checkNetwork(): Boolean {
        return if (!networkStatusChecker.isConnected()) {
            requireContext().showToast(getString(R.string.no_network_check_again))
            true
        } else false
    }

    /* -------------------------------------------------------------------------- */
    /*                                Logical Flow                                */
    /* -------------------------------------------------------------------------- */

    private fun showRateDialog(text: String) {
        // Counts rating prompts; 0 means the rating dialog has not yet been shown through this
        // path.
        val enableRatingCountSession = sharePreferenceProvider.preferences.getInt(
            "KEY_SAVE_RATING_COUNT_SESSION",
            0
        )
        // A missing remote value or a failed lookup counts as enabled.
        val remoteRatingEnable =
            runCatching {
                TranslateApplication.getRemoteData()["REMOTE_ENABLE_RATING_DIALOG"]?.getBoolean()
            }.getOrNull()
                ?: true
        val hasRated = sharePreferenceProvider.preferences.getBoolean(
            "KEY_SAVE_POSITION_RATE",
            false
        )

        // A disabled remote flag or the view model's rate control skips the rating check and goes
        // straight to the translator.
        if (!remoteRatingEnable || viewModel.enableControlRate()) {
            navigationTranslator(text)
            return
        }

        when {
            hasRated -> {
                navigationTranslator(text)
            }

            // First eligible time: the counter becomes 1 and the rating dialog opens instead of
            // navigating. For example, with the counter at 0, hasRated false and rating enabled,
            // the dialog shows, and the next result navigates through the else branch.
            enableRatingCountSession < 1 -> {
                sharePreferenceProvider.preferences.edit()
                    .putInt("KEY_SAVE_RATING_COUNT_SESSION", 1).apply()
                RatingAppDialog.show(childFragmentManager)
            }

            else -> {
                navigationTranslator(text)
            }
        }
    }

    /**
     * The card choice follows the current origin flag, so a new translated image arrives without
     * overriding a user who is viewing the original.
     */
    private fun showResultImageBitmap(bitmap: Bitmap) {
        handleDisplayImage(viewModel.stateShowOriginText.value as Boolean)
        binding.imgFinder.setImageBitmap(bitmap)
    }
}
