/*
 * The camera screen. Once permission is granted, it binds CameraX preview, photo capture and frame
 * analysis to the view lifecycle. Taps go to TakePictureViewModel; the resulting state and events
 * come back through four collectors. A TakePictureEvent triggers the real capture, which saves a
 * cache file and opens the crop screen with its path. In live mode each analysed frame goes to the
 * text recognizer, whose results return to the view model and then to the live result text.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.mlkit.vision.common.InputImage
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentCameraPreviewBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.Failed
import unnamed.Idle
import unnamed.InterAdManager
import unnamed.LiveCameraUiState
import unnamed.LoggerHolder
import unnamed.NoText
import unnamed.TakePictureEvent
import unnamed.TextChanged
import unnamed.TextRecognitionProcessor
import unnamed.Translating

/**
 * The camera translate screen (start of the OCR graph): the camera preview under the language bar,
 * a shutter that hands the photo to the crop screen, the gallery, the flash, and the live mode
 * that reads the frames' text and shows its translation while the camera points at it.
 */
@AndroidEntryPoint
class CameraPreviewFragment :
    Hilt_CameraPreviewFragment<FragmentCameraPreviewBinding>(FragmentCameraPreviewBinding::inflate) {

    /**
     * Frames go in through process, and recognized text comes back through onResult, which
     * onViewCreated sets.
     */
    @Inject
    lateinit var liveCameraProcessor: TextRecognitionProcessor

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    private val viewModel: TakePictureViewModel by viewModels()

    override val trackingClassName: String = "screen_camera"

    /**
     * This stays null until the camera is bound. Until then, flash changes apply only at bind
     * time, and capture requests are ignored.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * The launcher is registered at construction, as the activity result API requires. A denial
     * leaves the screen without a preview and does not ask again.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The collectors start before the camera binds, so uiState is already being observed when
        // startCamera reads the flash setting.
        observer()
        // Live frames report their text to the view model, which translates it when it changed enough.
        liveCameraProcessor.onResult = { text -> viewModel.updateTextDetectChanged(text) }
        // The camera starts directly when permission was already granted; otherwise it starts only
        // from the permission callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // The language picker writes the pair to the preferences; read it back on return.
        viewModel.updateLanguageSelected()
    }

    override fun onBackPressed() {
        // System back uses the same path as the back button: an interstitial for the view model's
        // placement, then the pop.
        binding.imgBack.performClick()
    }

    private fun initView() {
        binding.imgBack.setClickAction {
            interAd.show(this, viewModel.trackingIdBackScreen) { popBackStack() }
        }
        binding.imgFlash.setClickAction { viewModel.updateFlash() }
        binding.imgGallery.setClickAction { navigateTo(R.id.galleryPhotoFm) }
        // The shutter does not capture directly. The view model emits TakePictureEvent, and the
        // event collector calls capturePhoto.
        binding.btnCapture.setClickAction { viewModel.takePicture() }
        // The switch state flows through the view model. updateView writes it back only when the
        // two differ, which stops a feedback loop.
        binding.switchLiveCamera.setOnCheckedChangeListener { _, isChecked -> viewModel.updateLiveCamera(isChecked) }
        binding.swapLanguageLayout.apply {
            setOnLanguageFromClickListener { moveToSelectLanguage(true, viewModel.uiState.value.languageFrom) }
            setOnLanguageToClickListener { moveToSelectLanguage(false, viewModel.uiState.value.languageTo) }
            setOnSwapClickListener { viewModel.swapLanguage() }
        }
    }

    private fun moveToSelectLanguage(isSourceLanguage: Boolean, currLanguage: LanguageModel) {
        navigateTo(
            R.id.selectLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to false,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "ACTION_PREVIEW_CAMERA" to true
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun observer() {
        // Each collector runs only while the view is at least STARTED and restarts on return.
        launchAndRepeatStarted(
            { viewModel.uiState.collect { updateView(it) } },
            { viewModel.liveCameraState.collect { updateLiveView(it) } },
            { viewModel.textDescriptionCamera.collect { binding.tvDescription.setText(it) } },
            {
                viewModel.getEventFlow().collect { event ->
                    if (event == TakePictureEvent) capturePhoto()
                }
            },
        )
    }

    fun updateView(state: UiState) {
        binding.swapLanguageLayout.setLanguageFrom(state.languageFrom.code)
        binding.swapLanguageLayout.setLanguageTo(state.languageTo.code)
        binding.imgFlash.isSelected = state.isFlashOn
        // The bound capture use case follows the flash state. Before binding this does nothing,
        // and startCamera applies the same value when it builds the capture.
        imageCapture?.flashMode = if (state.isFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        // This check prevents the assignment from firing the change listener again with the same
        // value.
        if (binding.switchLiveCamera.isChecked != state.showLiveCamera) binding.switchLiveCamera.isChecked = state.showLiveCamera
        binding.tvLiveResult.visibility = if (state.showLiveCamera) View.VISIBLE else View.GONE
    }

    fun updateLiveView(state: LiveCameraUiState) {
        // Worked case: blocks whose keys have top 120 and 40 show the second block's translation
        // first. Translating keeps the previous text, so it does not flicker.
        binding.tvLiveResult.text = when (state) {
            // The translated blocks, top to bottom as they stand in the frame.
            is TextChanged -> state.renderTrans.entries.sortedBy { it.key.top }.joinToString("\n") { it.value }
            is Translating -> binding.tvLiveResult.text
            NoText -> getString(R.string.msg_point_to_the_text)
            Failed, Idle -> ""
        }
    }

    private fun startCamera() {
        val context = context ?: return
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The provider can become ready after the view is gone; binding to a dead view
            // lifecycle is then skipped.
            if (view == null) return@addListener
            try {
                val provider = providerFuture.get()
                // Preview frames are drawn into previewView through its surface provider.
                val preview = Preview.Builder().build().also { it.surfaceProvider = binding.previewView.surfaceProvider }
                // The flash mode is read from the current state, so a toggle made before binding
                // is respected.
                val capture = ImageCapture.Builder()
                    .setFlashMode(if (viewModel.uiState.value.isFlashOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                    .build().also { imageCapture = it }
                // KEEP_ONLY_LATEST drops frames that arrive while one is being analysed, so
                // recognition never falls behind the camera.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
                    // Frames are read only while live mode is on.
                    if (viewModel.uiState.value.showLiveCamera) {
                        // The sensor rotation is passed so the recognizer reads the bitmap
                        // upright.
                        val rotation = imageProxy.imageInfo.rotationDegrees
                        liveCameraProcessor.process(InputImage.fromBitmap(imageProxy.toBitmap(), rotation))
                    }
                    // Each frame is closed even when not analysed; CameraX delivers no further
                    // frames until the current one is closed.
                    imageProxy.close()
                }
                // Unbinding first lets this run again, for example after permission is granted,
                // without conflicting with use cases already bound.
                provider.unbindAll()
                // The back camera is bound to the view lifecycle, so it stops with the view and
                // not with the fragment.
                provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, analysis)
            } catch (e: Exception) {
                // No camera (or it is taken): the screen stays without a preview.
                LoggerHolder.logger.e(e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /** Takes a photo into the cache and opens it in the crop screen. */
    private fun capturePhoto() {
        val capture = imageCapture ?: return
        // The millisecond timestamp gives each capture its own cache file.
        val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The save can finish after the view is gone; navigation is skipped in that
                    // case.
                    if (view == null) return
                    // The crop screen reads a camera photo back from the cache by its path.
                    navigateTo(
                        R.id.cropImageTranslatorFragment,
                        bundleOf(
                            "ACTION_CAMERA" to file.absolutePath,
                            "image_orientation_rotate" to 0,
                            "ACTION_CHECK_GALLERY" to false
                        ),
                        navAnim = BaseFragment.NavAnim.Left
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failed save is only logged. The user stays on the camera screen.
                    LoggerHolder.logger.e(exception)
                }
            }
        )
    }
}
