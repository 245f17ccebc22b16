/*
 * Shows the finished result of a document translation and lets the user open, save, share or leave
 * it. The fragment keeps no translation data of its own: it reads the activity-scoped
 * FileTranslateViewModel, draws its DoneStage detail and turns that model's save events into
 * toasts. onViewCreated starts ad loading, begins collecting state and events, wires the buttons
 * and then registers the create-document launcher. Saving goes out through that launcher to
 * saveFileTo, and its outcome comes back as an event. Opening the file and going back both wait
 * for an interstitial ad callback before acting, and onDestroy clears the shared status.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.NativeAdSlotConfig
import unnamed.AdViewFactory
import unnamed.DoneStage
import unnamed.FileSaveFailedEvent
import unnamed.FileSavedEvent
import unnamed.FileTranslateEvent
import unnamed.FileTranslateUiState
import unnamed.FragmentResultTranslateFileBinding
import unnamed.InterAdManager
import unnamed.LoggerHolder
import unnamed.ToastUtils
import unnamed.TrackingEvents
import unnamed.getExtension
import unnamed.isPdf

@AndroidEntryPoint
class TranslateFileResultFragment :
    Hilt_TranslateFileResultFragment<FragmentResultTranslateFileBinding>(
        FragmentResultTranslateFileBinding::inflate
    ) {

    override val trackingClassName: String
        get() = "result_translate_file_screen"

    private val viewModel by viewModels<TranslateFileResultViewModel>()
    /**
     * Scoped to the activity, so this screen sees the same instance, and the same finished file,
     * that the previous translation screen filled in.
     */
    private val translateFileViewModel by activityViewModels<FileTranslateViewModel>()
    /**
     * Stays null until onViewCreated registers it, so a save tap before then does nothing because
     * of the safe call.
     */
    private var createFileLauncher: ActivityResultLauncher<String>? = null

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    private fun observerUiState() {
        // Two collectors run side by side: one for UI state and one for one-off events, where
        // items that are not FileTranslateEvent are dropped by the safe cast.
        launchAndRepeatStarted({
            translateFileViewModel.uiState.collect { handleUiState(it) }
        }, {
            translateFileViewModel.getEventFlow().collect { (it as? FileTranslateEvent)?.let(::handleUiEvent) }
        })
    }

    // FileTranslateViewModel keeps the translated file in its state's stage: DoneStage
    // is this screen's detail state.
    fun handleUiState(uiState: FileTranslateUiState) {
        val state = uiState.stage
        // Only the finished stage renders anything; other stages leave the views unchanged.
        if (state is DoneStage) {
            val data = state.detail
            binding.apply {
                tvNameFile.text = data.fileName
                tvSizeFile.text = data.sizeFile
                val fileImage = ivFileName
                // The detail's uri is used as a filesystem path, both here and when building
                // content URIs below.
                val file = File(data.uri)
                // Icon choice: a PDF, or any extension other than docx, xlsx or pptx, gets the PDF
                // icon, so "report.xlsx" gets icon_file_3 while "notes.txt" gets ic_icon_pdf.
                if (isPdf(file)) {
                    fileImage.setImageResource(R.drawable.ic_icon_pdf)
                } else {
                    if (getExtension(file) == "docx") {
                        fileImage.setImageResource(R.drawable.icon_file_2)
                    } else if (getExtension(file) == "xlsx") {
                        fileImage.setImageResource(R.drawable.icon_file_3)
                    } else if (getExtension(file) == "pptx") {
                        fileImage.setImageResource(R.drawable.icon_file_4)
                    } else {
                        fileImage.setImageResource(R.drawable.ic_icon_pdf)
                    }
                }
                // The listener is set again on every DoneStage emission and captures that
                // emission's file for the PDF check.
                btnOpenFile.setClickAction {
                    // PDFs open in the in-app viewer, other files through the system chooser
                    if (isPdf(file)) {
                        moveToPreviewResult()
                    } else {
                        openFileWithSystemDialog()
                    }
                }

            }


        }
    }

    /**
     * Any other event type is ignored.
     */
    fun handleUiEvent(event: FileTranslateEvent) {
        if (event is FileSavedEvent) {
            ToastUtils.show(R.string.msg_save_file_success)
        } else if (event is FileSaveFailedEvent) {
            ToastUtils.show(R.string.msg_save_file_failure)
        }
    }

    private fun initAction() {
        binding.btnSave.setClickAction {
            showSavingDialog()
        }

        binding.btnShare.setClickAction {
            shareFile()
        }

        binding.back.setClickAction {
            // Navigation back happens only inside the ad callback, after the interstitial flow
            // finishes.
            AdHelper.showInterAd(interAd, this, "result_back_inter_preview") {
                popBackStack()
            }
        }
    }

    private fun showSavingDialog() {
        // The suggested document name comes from the view model; the chosen destination returns to
        // the callback registered in onViewCreated.
        createFileLauncher?.launch(translateFileViewModel.getFileName(), null)
    }

    private fun openFileWithSystemDialog() {
        AdHelper.showInterAd(interAd, this, "reuslt_openfile_inter_readfile") {
            // The detail is read again at tap time; if it is null the tap ends silently with no
            // message.
            val fileModel = translateFileViewModel.getDetailFileModel()
            if (fileModel != null) {
                try {
                    // Get the file URI
                    val fileUri = FileProvider.getUriForFile(
                        requireContext(), "${requireContext().packageName}.fileprovider", File(fileModel.uri)
                    )

                    // Use the file URI in the intent
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(
                            fileUri, translateFileViewModel.getFileMimeType()
                        )
                        // Without this grant the chosen app could not read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    // Let the user pick an app to open the file
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.msg_save_file_success)
                        )
                    )
                } catch (e: Exception) {
                    // Any failure while building the URI or starting the chooser is logged and
                    // shown as a toast instead of crashing.
                    LoggerHolder.error(e, "Error opening file with system dialog")
                    ToastUtils.show(R.string.err_translate_fail)
                }
            }
        }

    }

    private fun moveToPreviewResult() {
        AdHelper.showInterAd(interAd, this, "reuslt_openfile_inter_readfile") {
            // open file with app read file supported
            val fileModel = translateFileViewModel.getDetailFileModel()
            if (fileModel != null) {
                val args = bundleOf(
                    "file_uri_args" to fileModel.uri, "is_open_from_external_args" to false
                )
                // The viewer gets the raw path and is told it was opened from inside the app.
                navigateTo(R.id.action_translateFileResultFragment_to_pdfViewerFragment, args)
            }
        }

    }

    private fun shareFile() {
        val fileModel = translateFileViewModel.getDetailFileModel()
        // A missing detail and a detached fragment (null context) both end the same way: a fail
        // event and an error toast.
        if (fileModel == null) {
            TrackingEvents.logEvent(
                "ft_translate_file",
                "result_share_file",
                status = "fail"
            )
            ToastUtils.show(R.string.err_share_file)
            return
        }
        val context = context
        if (context == null) {
            TrackingEvents.logEvent(
                "ft_translate_file",
                "result_share_file",
                status = "fail"
            )
            ToastUtils.show(R.string.err_share_file)
            return
        }
        val mimeType = translateFileViewModel.getFileMimeType()
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(fileModel.uri))

        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = mimeType // Set the file type
                putExtra(Intent.EXTRA_STREAM, fileUri) // Attach the file URI
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Grant read permission
            }
            // The success event is logged only after the chooser starts without an exception.
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            LoggerHolder.error(e)
            TrackingEvents.logEvent(
                "ft_translate_file",
                "result_share_file",
                status = "fail"
            )
            ToastUtils.show(R.string.err_share_file)
            return
        }
        TrackingEvents.logEvent(
            "ft_translate_file",
            "result_share_file",
            status = "success"
        )
    }

    override fun onBackPressed() {
        // System back goes through the same button handler, so it also shows the interstitial
        // before popping.
        binding.back.performClick()
    }

    override fun onDestroy() {
        // The activity-scoped model outlives this fragment, so its status is reset here before the
        // fragment is torn down.
        translateFileViewModel.clearStatus()
        super.onDestroy()
    }

    override fun setupAdView(): NativeAdSlotConfig {
        return AdViewFactory(this, 8)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoadWidgetAds()
        observerUiState()
        initAction()

        // The MIME type is fixed when the launcher is registered, using the view model's value at
        // that moment.
        createFileLauncher =
            registerForActivityResult(ActivityResultContracts.CreateDocument(translateFileViewModel.getFileMimeType())) { uri ->
                if (uri != null) {
                    translateFileViewModel.saveFileTo(uri)
                } else {
                    // The document picker returns null when the user dismisses it without choosing
                    // a location, so nothing is saved.
                    LoggerHolder.warn("Uri is null")
                }
            }
    }
}
