/*
 * Shows a cancelable dialog with a source text and its translation, both read from fragment
 * arguments, and the source and target languages read from shared preferences. Speak buttons read
 * either text aloud through the injected speech engine, which is stopped and released when the
 * view is destroyed. Copy and share buttons hand the translation to clipboard or share helpers and
 * then dismiss the dialog.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DialogClickTranslateTextBinding
import unnamed.SpeechEngine
import unnamed.AndroidUiUtils

@AndroidEntryPoint
class ClickTranslateTextDialog :
    Hilt_ClickTranslateTextDialog<DialogClickTranslateTextBinding>() {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: SpeechEngine

    override fun onDestroyView() {
        // Stops any speech in progress before releasing the engine, so no utterance keeps playing
        // after the dialog's view is gone.
        ttsManager.stopSpeaking()
        ttsManager.release()
        super.onDestroyView()
    }
    override fun onInflateView(inflater: LayoutInflater): DialogClickTranslateTextBinding {
        return DialogClickTranslateTextBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        isCancelable = true
        // Missing arguments become empty strings through orEmpty, so the views show blank text
        // rather than failing.
        val queryInput: String =
            arguments?.getString(KEY_TEXT_INPUT).orEmpty()
        val resultTranslate: String =
            arguments?.getString(KEY_TEXT_TRANSLATE).orEmpty()

        // Falls back to ENGLISH when the LANGUAGE_FROM preference is absent or null, and the
        // target falls back to SPANISH the same way.
        val languageFrom =
            sharePreferenceProvider.get<LanguageModel>("LANGUAGE_FROM")
                ?: LanguageModel.ENGLISH
        val languageTo = sharePreferenceProvider.get<LanguageModel>("LANGUAGE_TO")
            ?: LanguageModel.SPANISH

        binding.apply {
            this.queryInput.text = queryInput
            tvCompleteTranslate.text = resultTranslate
            sourceLanguageSpinner.text = languageFrom.name
            targetLanguageSpinner.text = languageTo.name
            tvLanguageFrom.text = languageFrom.name
            tvLanguageTo.text = languageTo.name
            imgSpeakLanguageFrom.setClickAction {
                // Stopping first cuts off whatever text is currently playing, so the tapped text
                // starts fresh instead of following or overlapping it.
                ttsManager.stopSpeaking()
                ttsManager.speak(queryInput, languageFrom.code, "LANGUAGE_FROM")
            }
            imgSpeakLanguageTo.setClickAction {
                ttsManager.stopSpeaking()
                ttsManager.speak(resultTranslate, languageTo.code, "LANGUAGE_TO")
            }
            icCopy.setClickAction {
                AndroidUiUtils.copyToClipboard(requireContext(), resultTranslate)
                // dismissAllowingStateLoss lets the dismissal go through even if the fragment's
                // state has already been saved.
                dismissAllowingStateLoss()
            }
            icShare.setClickAction {
                AndroidUiUtils.shareText(
                    requireContext(),
                    languageFrom.name,
                    queryInput,
                    languageTo.name,
                    resultTranslate
                )
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "ClickTranslateTextDialog"
        /**
         * CaptureImageFragment fills these arguments under the same key strings.
         */
        private const val KEY_TEXT_INPUT = "KEY_TEXT_INPUT"
        private const val KEY_TEXT_TRANSLATE = "KEY_TEXT_TRANSLATE"
    }
}
