/*
 * Loads every language through LanguageUseCases on the IO dispatcher, marks the ones
 * RemoteModelLanguageController reports as downloaded, and publishes them through one
 * MutableStateFlow of TranslateOfflineUiState. allLanguage holds the full marked list, and
 * allLanguageFilter holds what is displayed: either that list with the priority language moved
 * first, or a name search result. Selections are stored as JSON in SharedPreferences under
 * LANGUAGE_FROM, LANGUAGE_TO and LANGUAGE_PREV, and picking the language already on the other side
 * swaps the two. A download flags an entry as downloading, then sets its downloaded state from
 * each value the repository flow emits.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import unnamed.AppSessionStateManager
import unnamed.TranslateOfflineUiState

/**
 * ViewModel for the Translate Offline feature.
 *
 * Manages:
 * - Offline language list fetching and filtering
 * - Language download initiation via [LanguageRepositoryImpl]
 * - Language selection (from/to persistence to SharedPreferences)
 * - Search functionality
 * - UI state for loading, search, and language lists
 */
@HiltViewModel
@Suppress("UNCHECKED_CAST")
class TranslateOfflineViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val languageUseCases: LanguageUseCases,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val appSessionStateManager: AppSessionStateManager,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val remoteModelLanguageController: RemoteModelLanguageController,
) : ViewModel() {

    /**
     * Written by setPriorityLanguage and read by reorderLanguageList, which match it by code only.
     * While it is null, no reordering happens.
     */
    private var priorityLanguage: LanguageModel? = null

    // region: UI State
    private val _uiState = MutableStateFlow(TranslateOfflineUiState(isLoading = true))
    val uiState = _uiState.asStateFlow()
    // endregion

    // region: Navigation Args
    val mIsFromPreviewCamera =
        savedStateHandle.get<Boolean>("ACTION_PREVIEW_CAMERA") ?: false

    /**
     * Routes saveLanguageSelected to the quick-translate variant. It is false when the navigation
     * argument is absent.
     */
    private val isQuickTranslate =
        savedStateHandle.get<Boolean>("KEY_QUICK_TRANSLATE") ?: false
    // endregion

    init {
        // uiState starts with isLoading true, and the fetch clears it on both success and failure.
        fetchAvailableLanguage()
    }

    private fun fetchAvailableLanguage() {
        viewModelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher; on failure the error is logged and the loading state is cleared.
            languageUseCases.getAllLanguage()
                .onSuccess { languages -> filterLanguageModel(languages) }
                .onFailure { t ->
                    timber.log.Timber.d("getLanguageCode: ---- " + t.message)
                    _uiState.update { it.copy(isLoading = false) }
                }
        }
    }

    private fun filterLanguageModel(languageList: List<LanguageModel>) {
        // This is a second coroutine on viewModelScope's default dispatcher, launched from inside
        // the IO coroutine, so the state updates below run there rather than on ioDispatcher.
        viewModelScope.launch {
            // If the controller throws, this becomes null. No entry is then marked downloaded, but
            // the list is still published. Matching compares the returned collection against each
            // lang.code.
            val downloadedLanguages =
                runCatching { remoteModelLanguageController.getDownloadedLanguages() }.getOrNull()

            // Mark downloaded languages
            val updated = languageList.map { lang ->
                if (downloadedLanguages?.contains(lang.code) == true) {
                    lang.copy(isDownloaded = true)
                } else {
                    lang
                }
            }

            // isLoading stays true during this 300 ms pause, so the list appears only after it.
            delay(300)

            _uiState.update { it.copy(allLanguage = updated, isLoading = false) }
            // Must follow the update, because reorderLanguageList reads allLanguage from
            // _uiState.value.
            reorderLanguageList()
        }
    }

    fun searchLanguage(languageName: String) {
        // A blank or whitespace query restores the priority-ordered list instead of filtering.
        if (languageName.isBlank()) {
            reorderLanguageList()
            return
        }
        // Matches the query anywhere in the name, ignoring case; for example, "SPA" matches
        // "Spanish". The result keeps allLanguage order, so the priority language is not moved to
        // the front here.
        _uiState.update { state ->
            state.copy(
                allLanguageFilter = state.allLanguage.filter { language ->
                    language.name.lowercase(Locale.ROOT).contains(languageName, ignoreCase = true)
                },
            )
        }
    }

    fun updateSearchingState(state: Boolean) {
        _uiState.update { it.copy(isSearchingLanguage = state) }
    }

    fun setPriorityLanguage(language: LanguageModel) {
        this.priorityLanguage = language
        // Before the fetch finishes, only the value is stored, and the reorderLanguageList call in
        // filterLanguageModel applies it later.
        if (_uiState.value.allLanguage.isNotEmpty()) {
            reorderLanguageList()
        }
    }

    /**
     * Reorders [uiState.allLanguage] based on [priorityLanguage]:
     * - If [priorityLanguage] is in the list, it moves to index 0.
     * - Otherwise, the original order from [uiState.allLanguage] is used.
     * The result is posted to [uiState.allLanguageFilter].
     */
    private fun reorderLanguageList() {
        val languages = _uiState.value.allLanguage
        val priority = priorityLanguage

        val sortedLanguages = if (priority != null) {
            val currentList = languages.toMutableList()
            // With [en, es, fr] and priority fr, the index is 2 and the result is [fr, en, es]. If
            // there is no match, the index is -1 and the copy is left unchanged.
            val index = currentList.indexOfFirst { it.code == priority.code }
            if (index != -1) {
                val foundLanguage = currentList.removeAt(index)
                currentList.add(0, foundLanguage)
            }
            currentList
        } else {
            languages
        }
        _uiState.update { it.copy(allLanguageFilter = sortedLanguages) }
    }

    /**
     * isSourceLanguage true means the From side is being chosen, so the choice is compared against
     * the current To. Sides with nothing stored default to ENGLISH and SPANISH.
     */
    fun saveLanguageSelected(isSourceLanguage: Boolean, languageModel: LanguageModel) {
        if (isQuickTranslate) {
            saveLanguageSelectedQuickTranslate(isSourceLanguage, languageModel)
            return
        }
        // General mode: allow selecting either side with swap behavior
        val currentFrom = readLanguage("LANGUAGE_FROM") ?: LanguageModel.ENGLISH
        val currentTo = readLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH

        val currentSelected = if (isSourceLanguage) currentTo else currentFrom
        val updatingFrom = isSourceLanguage
        // True when the user picks the language already on the opposite side.
        val isReplacedCurrent = currentSelected.code == languageModel.code

        // This branch swaps the sides. For example, with From=en and To=es, picking es as the
        // source writes FROM=es, TO=en and PREV=es. If From is the detect entry, TO receives the
        // stored LANGUAGE_PREV value instead, or ENGLISH if none is stored.
        if (isReplacedCurrent) {
            writeLanguage("LANGUAGE_FROM", currentTo)
            val finalPrevLang =
                if (LanguageModel.isDetectLanguage(currentFrom)) prevLanguage() else currentFrom
            writeLanguage("LANGUAGE_TO", finalPrevLang)
            writeLanguage("LANGUAGE_PREV", currentTo)
        } else {
            if (updatingFrom) {
                writeLanguage("LANGUAGE_FROM", languageModel)
            } else {
                // The outgoing To is saved as PREV before being replaced. Changing only From
                // leaves PREV untouched.
                writeLanguage("LANGUAGE_PREV", currentTo)
                writeLanguage("LANGUAGE_TO", languageModel)
            }
        }
    }

    /**
     * Applies the same swap rules and writes the same three keys as the general path.
     */
    private fun saveLanguageSelectedQuickTranslate(
        isSourceLanguage: Boolean,
        languageModel: LanguageModel
    ) {
        // Quick translate: same swap behavior as the general mode
        val currentFrom = readLanguage("LANGUAGE_FROM") ?: LanguageModel.ENGLISH
        val currentTo = readLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH

        val currentSelected = if (isSourceLanguage) currentTo else currentFrom
        val isReplacedCurrent = currentSelected.code == languageModel.code

        if (isReplacedCurrent) {
            writeLanguage("LANGUAGE_FROM", currentTo)
            val finalPrevLang =
                if (LanguageModel.isDetectLanguage(currentFrom)) prevLanguage() else currentFrom
            writeLanguage("LANGUAGE_TO", finalPrevLang)
            writeLanguage("LANGUAGE_PREV", currentTo)
        } else {
            if (isSourceLanguage) {
                writeLanguage("LANGUAGE_FROM", languageModel)
            } else {
                writeLanguage("LANGUAGE_PREV", currentTo)
                writeLanguage("LANGUAGE_TO", languageModel)
            }
        }
    }

    // region: Private Helpers

    private fun readLanguage(key: String): LanguageModel? {
        // A missing key yields the empty default, so null is returned and callers fall back to
        // their defaults.
        val json = sharePreferenceProvider.preferences.getString(key, "")
        return if (!json.isNullOrEmpty()) {
            val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
            adapter.fromJson(json)
        } else null
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a
     * readLanguage call right after sees the new value.
     */
    private fun writeLanguage(key: String, address: LanguageModel) {
        sharePreferenceProvider.preferences
            .edit()
            .putString(
                key,
                sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                    .toJson(address)
            )
            .apply()
    }

    /**
     * Falls back to ENGLISH when no previous language has been stored.
     */
    private fun prevLanguage(): LanguageModel {
        return readLanguage("LANGUAGE_PREV") ?: LanguageModel.ENGLISH
    }

    // endregion

    // region: Download
    fun downloadLanguage(languageModel: LanguageModel) {
        // Only allLanguageFilter gets isDownloading; allLanguage is changed only when markDownload
        // runs. If the filter is null, it stays null.
        _uiState.update { currentState ->
            val updatedLanguages = currentState.allLanguageFilter?.map { lang ->
                if (lang.code == languageModel.code) {
                    lang.copy(isDownloading = true)
                } else {
                    lang
                }
            }
            currentState.copy(allLanguageFilter = updatedLanguages)
        }
        // The empty terminal collect is what runs the onEach and catch steps, and it keeps this
        // coroutine alive until the flow ends.
        viewModelScope.launch {
            val languageCode = languageModel.code
            languageUseCases.languageRepository
                .downloadOfflineLanguage(languageCode)
                .mapDownloadResult(this@TranslateOfflineViewModel, languageModel)
                .collect()
        }
    }
    // endregion

    private fun kotlinx.coroutines.flow.Flow<Boolean>.mapDownloadResult(vm: TranslateOfflineViewModel, language: LanguageModel) =
        onEach { done -> vm.markDownload(language, done) }.catch { vm.markDownload(language, false) }

    /**
     * Updates both lists, clearing isDownloading and setting isDownloaded to the emitted value, so
     * the last emission wins. An exception in the flow is recorded as false.
     */
    private fun markDownload(language: LanguageModel, done: Boolean) = _uiState.update { s ->
        s.copy(allLanguage = s.allLanguage.map { if (it.code == language.code) it.copy(isDownloading = false, isDownloaded = done) else it },
            allLanguageFilter = s.allLanguageFilter?.map { if (it.code == language.code) it.copy(isDownloading = false, isDownloaded = done) else it })
    }

    /**
     * Queried on every access rather than cached.
     */
    val isUnlockFeature: Boolean
        get() = appSessionStateManager.isUnlockFeature()

    /**
     * A pseudo-language with code DETECT. Its name comes from a string resource, and its flag is
     * an android.resource URI to a drawable.
     */
    val detectLanguageModel = LanguageModel(
        code = "DETECT",
        languageCode = "DETECT",
        name = appContext.getString(R.string.detect_language),
        flag = "android.resource://com.raltevo.all.language.translate.camera.voice/drawable/ic_detect_language"
    )
}
