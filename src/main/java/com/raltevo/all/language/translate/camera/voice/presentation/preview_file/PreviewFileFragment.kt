package com.raltevo.all.language.translate.camera.voice.presentation.preview_file

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentPreviewFileBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.DoneStage
import unnamed.EmptyFile
import unnamed.ErrorStage
import unnamed.FileError
import unnamed.FileLimitReached
import unnamed.FileTooLarge
import unnamed.InterAdManager
import unnamed.LanguageDetectFailed
import unnamed.NoInternet
import unnamed.NoTextFound
import unnamed.PageLimitReached
import unnamed.PasswordRequired
import unnamed.ToastUtils
import unnamed.TrackingEvents
import unnamed.TranslateLimitReached
import unnamed.WrongPassword

/**
 * The picked document before translation: its first page (or its name when the page cannot be
 * drawn), the language pair with a swap, and the translate button. The translation itself runs in
 * the activity's FileTranslateViewModel, which the result screen reads after it; when the work is
 * done this screen moves on to the result.
 */
@AndroidEntryPoint
class PreviewFileFragment :
    Hilt_PreviewFileFragment<FragmentPreviewFileBinding>(FragmentPreviewFileBinding::inflate) {

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    override val trackingClassName: String = "preview_file_screen"

    private val viewModel: PreviewFileViewModel by viewModels()

    val fileTranslateViewModel: FileTranslateViewModel by activityViewModels()

    // Set once this pick's translation is asked for: only its result is shown, not the one the
    // activity-wide model still holds when the view is made again (back from the result).
    private var isTranslateAsked = false

    // The failure already toasted: the state flow hands the same one back on every restart.
    private var shownErrorStage: ErrorStage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new pick starts from a clean state, not from the last file's translation.
        if (savedInstanceState == null) fileTranslateViewModel.clearStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFileName.text = java.io.File(viewModel.getFilePath()).name
        fileTranslateViewModel.updateFile(viewModel.getFilePath())
        initAction()
        observe()
        viewModel.initData()
        viewModel.renderPdfFirstPage()
    }

    private fun initAction() = with(binding) {
        imvBack.setClickAction { onBackPressed() }
        btnSwapLanguage.setClickAction { viewModel.swapLanguage() }
        btnTranslate.setClickAction {
            TrackingEvents.trackTranslateFileAction("preview_translate_click")
            isTranslateAsked = true
            AdHelper.showInterAd(interAd, this@PreviewFileFragment, "preview_translate_inter") {
                fileTranslateViewModel.checkThenTranslate()
            }
        }
    }

    private fun observe() {
        launchAndRepeatStarted({
            viewModel.getPreviewFileUiState().collect { state ->
                binding.tvLanguageFrom.text = state.languageFrom.name
                binding.tvLanguageTo.text = state.languageTo.name
                fileTranslateViewModel.updateLanguage(state.languageFrom, state.languageTo)
            }
        }, {
            viewModel.getEventFlow().collect { event -> handlePreviewEvent(event) }
        }, {
            fileTranslateViewModel.uiState.collect { state ->
                when (val stage = state.stage) {
                    is DoneStage -> if (isTranslateAsked) {
                        isTranslateAsked = false
                        navigateTo(
                            R.id.translateFileResultFragment,
                            bundleOf("DATA_FILE" to stage.detail)
                        )
                    }
                    is ErrorStage -> if (stage !== shownErrorStage) {
                        shownErrorStage = stage
                        ToastUtils.show(R.string.title_translate_file_fail)
                    }
                    else -> Unit
                }
            }
        }, {
            fileTranslateViewModel.getEventFlow().collect { event -> handleFileEvent(event) }
        })
    }

    private fun handlePreviewEvent(event: Any?) {
        when (event) {
            is ShowFirstPage -> binding.ivPreview.setImageBitmap(BitmapFactory.decodeFile(event.value))
            is ShowFileName -> binding.tvFileName.text = event.fileName
        }
    }

    private fun handleFileEvent(event: Any?) {
        when (event) {
            FileError, EmptyFile -> ToastUtils.show(R.string.title_file_broken)
            FileTooLarge -> ToastUtils.show(R.string.limit_size_file)
            NoTextFound -> ToastUtils.show(R.string.title_no_content_file)
            LanguageDetectFailed -> ToastUtils.show(R.string.title_detect_language_fail_1)
            NoInternet -> ToastUtils.show(R.string.err_translate_fail)
            PasswordRequired -> showInputPasswordDialog()
            is WrongPassword -> showInputPasswordDialog(true)
            FileLimitReached, PageLimitReached, TranslateLimitReached -> navigateTo(
                R.id.action_previewResultFileFragment_to_iapTranslateFileFragment,
                bundleOf("ACTION_SCREEN" to "ACTION_FROM_PREVIEW")
            )
        }
    }

    /**
     * The password sheet, as the PDF viewer asks for it: the password unlocks the file (the check
     * puts the unlocked copy in its place), whose first page is shown and which is then translated.
     */
    private fun showInputPasswordDialog(isPasswordInvalid: Boolean = false) {
        val passwordDialog = ActionInputFilePasswordDialog()
        passwordDialog.isPasswordInvalid = isPasswordInvalid
        passwordDialog.onCompleted = {
            val password = passwordDialog.binding.edtFilePassword.text.toString()
            passwordDialog.dismissAllowingStateLoss()
            fileTranslateViewModel.checkFile(password) {
                fileTranslateViewModel.getSelectedFile()?.let { viewModel.updateNewSelectedFile(it.absolutePath) }
                viewModel.renderPdfFirstPage()
                fileTranslateViewModel.checkThenTranslate()
            }
        }
        passwordDialog.showDialog(childFragmentManager, "ActionInputFilePasswordDialog")
    }

    override fun onBackPressed() {
        popBackStack()
    }
}
