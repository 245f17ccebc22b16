/*
 * Backs the language picker screen by loading every language once when the view model is created
 * and exposing it as a read-only state flow. Search narrows filteredLanguages from allLanguages.
 * The caller-supplied flags come from the saved state handle. The previously chosen language is
 * read as JSON from shared preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logger

class SelectLanguageViewModel(
    private val context: Context,
    private val languageUseCase: LanguageUseCases,
    val sharePreferenceProvider: SharePreferenceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The state starts with empty lists, a blank current language and detection off. Every later
     * change goes through update on this flow.
     */
    internal val _stateFlow = MutableStateFlow(SelectLanguageState(emptyList(), emptyList(), LanguageModel("", "", "", ""), false))
    val stateHolder = _stateFlow.asStateFlow()

    /**
     * A missing key in the saved state is treated as false, and so is the next flag.
     */
    val isActionPreviewCamera = savedStateHandle.get<Boolean>("ACTION_PREVIEW_CAMERA") ?: false
    val isQuickTranslate = savedStateHandle.get<Boolean>("KEY_QUICK_TRANSLATE") ?: false

    /**
     * A pseudo-language whose code fields are both "DETECT", with a localized label and a drawable
     * resource URI as its icon, so it can sit in the same list as real languages.
     */
    private val detectLanguage = LanguageModel(
        "DETECT",
        "DETECT",
        context.getString(R.string.detect_language),
        "android.resource://com.raltevo.all.language.translate.camera.voice/drawable/ic_detect_language"
    )

    init {
        viewModelScope.launch {
            languageUseCase.getAllLanguage()
                .onSuccess {
                    var languages = it
                    // This reads the state at the moment the result arrives, so the detect entry
                    // is appended only if includeDetect is already true by then. It goes at the
                    // end of the list.
                    if (stateHolder.value.includeDetect) {
                        languages = languages + listOf(detectLanguage)
                    }
                    // Both lists get the same loaded list, so the picker shows everything until a
                    // search runs.
                    _stateFlow.update {
                        it.copy(
                            allLanguages = languages,
                            filteredLanguages = languages
                        )
                    }
                }.onFailure {
                    // On failure, the state keeps its empty lists.
                    Logger.log("getLanguageCode: ---- ${it.message}")
                }
        }
    }

    fun getLanguagePrev(): LanguageModel {
        // Stored as JSON; an empty or missing value falls back to the default language
        val json = sharePreferenceProvider.preferences.getString("LANGUAGE_PREV", "")
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        // A JSON value that parses to null also reaches the default below.
        val language = if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
        return language ?: LanguageModel("", "", "", "")
    }

    fun filterLanguages(query: String) {
        // Each search filters allLanguages, not the previous result, so widening a query works.
        // Only the name is lowercased: "fr" matches "French", but "Fr" matches nothing. An empty
        // query keeps every language.
        val filtered = stateHolder.value.allLanguages.filter { it.name.lowercase().contains(query) }
        _stateFlow.update {
            it.copy(filteredLanguages = filtered)
        }
    }
}

/**
 * The language picker's list: every language, the ones matching the search, the language the
 * picker opened with, and whether "detect language" is offered (only when picking a source).
 */
data class SelectLanguageState(
    val allLanguages: List<LanguageModel>,
    val filteredLanguages: List<LanguageModel>,
    val currentLanguage: LanguageModel,
    val includeDetect: Boolean,
)
