/*
 * Shows a searchable bottom-sheet list of languages and reports the one the user picks.
 * onViewCreated reads the mode flags and the current language from the fragment arguments, builds
 * the adapter, and wires search text into the view model's filter. The view model's filtered list
 * is pushed into the adapter whenever it emits. A pick calls onLanguageSelectedCallback, then
 * dismisses the sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.DialogSelectLanguageBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.collectWhenStarted
import com.raltevo.all.language.translate.camera.voice.extension.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.widget.doAfterTextChanged
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import unnamed.AdHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.setupAdapter

@AndroidEntryPoint
class SelectLanguageBottomSheetDialog :
    Hilt_SelectLanguageBottomSheetDialog<DialogSelectLanguageBinding>(DialogSelectLanguageBinding::inflate) {

    private val viewModel: SelectLanguageViewModel by viewModels()
    private val defaultLanguage = LanguageModel.ENGLISH
    /**
     * Defaults to a no-op and is not saved in the arguments, so a recreated dialog starts with the
     * default again.
     */
    var onLanguageSelectedCallback: (language: LanguageModel) -> Unit = {}
    private var isSourceLanguage: Boolean = false
    private var supportsDetectLanguage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle was set; a missing boolean key reads as false.
        isSourceLanguage = requireArguments().getBoolean(KEY_IS_SOURCE_LANGUAGE)
        supportsDetectLanguage = requireArguments().getBoolean(KEY_IS_SUPPORT_DETECT_LANGUAGE)

        val args = requireArguments()
        // API 33 and up use the typed BundleCompat lookup, older versions use an untyped get with
        // a safe cast; a missing or mistyped value falls back to ENGLISH.
        val currentLanguageLocale =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(args, KEY_CURRENT_LANGUAGE, LanguageModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(KEY_CURRENT_LANGUAGE) as? LanguageModel
            }) ?: LanguageModel.ENGLISH

        languageAdapter = LanguageAdapter(currentLanguageLocale, ::onSelectedLanguage)

        // BottomSheetBehavior.from throws unless the parent view's layout params hold a
        // BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(view.parent as View)

        behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.dp_500)

        binding.apply {
            // A new banner view is created and loaded with this placement key each time the view
            // is created.
            bannerContainer.addView(IkmWidgetAdView(requireContext()).also { AdHelper.loadBanner(it, "banner_select_language") })

            // The search is matched against lower-cased language names.
            edtSearch.doAfterTextChanged { viewModel.filterLanguages(it.toString().trim().lowercase()) }

            imvClear.setOnClick {
                edtSearch.text?.clear()
            }

            rvLanguage.setupAdapter(languageAdapter)
        }

        // Language detection is only offered when choosing the source language
        val isSupportDetectLanguage = supportsDetectLanguage && isSourceLanguage
        // copy keeps every other state field and changes only includeDetect.
        viewModel._stateFlow.update { it.copy(includeDetect = isSupportDetectLanguage) }

        // Each emitted state replaces the adapter's whole list with its filteredLanguages.
        collectWhenStarted({ viewModel.stateHolder.collect { languageAdapter.submitList(it.filteredLanguages) } })
    }


    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var languageAdapter: LanguageAdapter

    private fun onSelectedLanguage(
        language: LanguageModel
    ) {
        onLanguageSelectedCallback(language)
        // The callback runs at once and dismiss follows 500 ms later; the view lifecycle scope
        // cancels the pending dismiss if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            dismiss()
        }
    }

    /**
     * Callers must put these keys in the arguments bundle before showing the dialog.
     */
    companion object {
        const val KEY_IS_SOURCE_LANGUAGE = "KEY_IS_SOURCE_LANGUAGE"
        const val KEY_IS_SUPPORT_DETECT_LANGUAGE = "KEY_IS_SUPPORT_DETECT_LANGUAGE"
        const val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"
    }

}
