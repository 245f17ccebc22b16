/*
 * Shows a bottom sheet that offers to download offline language data, starts the download through
 * its view model and hands the outcome back to the parent fragment manager. While the view is up,
 * two flows are collected: progress state refreshes the title, message and bar, and one-off events
 * either switch to the progress layout or deliver the result and close the sheet. Callers open it
 * with show, which passes the language codes as an argument.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.download

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.AndroidUiUtils
import unnamed.BottomSheetDownloadOfflineBinding
import unnamed.DownloadProgressState
import unnamed.DownloadStateWrapper
import unnamed.DownloadUiEvent
import unnamed.ShowProgressEvent

@AndroidEntryPoint
class DownloadLanguageOfflineDialog :
    Hilt_DownloadLanguageOfflineDialog<BottomSheetDownloadOfflineBinding>(BottomSheetDownloadOfflineBinding::inflate) {

    override val trackingClassName: String = "dialog_download_language_offline"

    private val viewModel by viewModels<DownloadLanguageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
    }

    private fun initView() {
        binding.run {
            ViewUtils.setClickAction(
                btnCancel,
                {
                    // Cancel sends no fragment result, so a listener on DOWNLOAD_LANGUAGE_CALLBACK
                    // hears nothing when the user backs out.
                    dismissAllowingStateLoss()
                }
            )
            ViewUtils.setClickAction(
                btnDownload,
                {
                    // The progress layout appears only once a ShowProgressEvent arrives, not on
                    // this tap.
                    viewModel.handleDownloadLanguage()
                }
            )
        }
    }

    private fun sendFragmentResult(state: DownloadLanguageState) {
        // bundleOf throws IllegalArgumentException if the state's type cannot go into a Bundle.
        parentFragmentManager.setFragmentResult(
            /* requestKey = */ DOWNLOAD_LANGUAGE_CALLBACK,
            /* result = */ bundleOf(DOWNLOAD_RESULT to state)
        )
    }

    private fun observerData() {
        launchAndRepeatStarted(
            { viewModel.downloadUiState.collect(::setupUIState) },
            { viewModel.getEventFlow().filterIsInstance<DownloadUiEvent>().collect(::handleUIEvent) }
        )
    }

    fun handleUIEvent(event: DownloadUiEvent) {
        when (event) {
            is ShowProgressEvent -> {
                binding.run {
                    // The checks skip redundant visibility changes, so repeated progress events
                    // leave the layouts as they are.
                    if (layoutDownload.visibility != View.GONE) layoutDownload.visibility = View.GONE
                    if (layoutProgress.visibility != View.VISIBLE) layoutProgress.visibility = View.VISIBLE
                }
            }

            is DownloadStateWrapper -> {
                // The result goes out before dismissal so it is set while the dialog is still
                // attached.
                sendFragmentResult(state = event.state)
                dismissAllowingStateLoss()
            }
        }
    }

    fun setupUIState(uiState: DownloadProgressState) {
        val languages = uiState.languages
        val speakingEffect = uiState.progress
        // For two codes this gives, for example, "English & French"; an empty list leaves the
        // title as the download label plus a trailing space.
        val languageText = languages.joinToString(" & ") {
            AndroidUiUtils.getLanguageName(
                requireContext(),
                it
            )
        }

        binding.run {
            txtTitle.text = "${getString(R.string.download)} $languageText"
            tvProgressTranslate.text = requireContext().getString(
                R.string.msg_downloading_font_assets,
                speakingEffect.toString()
            )
            // The same progress number feeds the message and the bar, so 40 shows "40" in the text
            // and fills the bar to 40.
            lProgress.progress = speakingEffect
        }
    }

    companion object {

        const val DOWNLOAD_LANGUAGE_CALLBACK = "download_language_callback"
        const val TAG = "DownloadLanguageOfflineDialog"
        const val KEY_LIST_DOWNLOAD_LANGUAGE = "key_list_download_language"
        const val DOWNLOAD_RESULT = "download_result"

        /** Opens the dialog over [fragmentManager] for the language codes [codes] still to download. */
        fun show(fragmentManager: FragmentManager, codes: List<String>) {
            DownloadLanguageOfflineDialog().apply {
                // The list is copied into an ArrayList because bundleOf can store that type but
                // not a plain List.
                arguments = bundleOf(KEY_LIST_DOWNLOAD_LANGUAGE to ArrayList(codes))
            }.show(fragmentManager, TAG)
        }
    }
}
