/*
 * Holds the dictionary screen's state in one StateFlow and changes it through copy-based updates
 * from each public call. A random word passes from the random-word use case into a translation
 * from English into the selected language, then into an AI dictionary lookup whose result becomes
 * the shown entry. History and favourites come from a single history query. The selected language
 * is read from shared preferences, so updateLanguageDictionary should run before getRandomWord if
 * the lookup is to use the stored language rather than English. The showRecent flag only switches
 * which list the screen shows.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DictionaryUiState
import unnamed.toDictionaryModel

@HiltViewModel
class DictionaryViewModel @Inject internal constructor(
    private val getAllHistoryDictionaryUseCase: GetAllHistoryDictionaryUseCase,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val aiDictionaryTextUseCase: AiDictionaryTextUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase
) : ViewModel() {
    /**
     * Starts with no loading, an empty entry (blank strings, empty lists, both flags false), no
     * history or favourites, English, and the recent list shown.
     */
    private val _uiState: MutableStateFlow<DictionaryUiState> = MutableStateFlow(
        DictionaryUiState(
            isLoading = false,
            dictionary = DictionaryModel(
                "",
                "",
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                false,
                false
            ),
            history = emptyList(),
            favourites = emptyList(),
            language = LanguageModel.ENGLISH,
            showRecent = true
        )
    )

    /**
     * Read-only view for the UI; every write goes through _uiState.update, which applies each copy
     * to the latest value.
     */
    val uiState: StateFlow<DictionaryUiState> = _uiState.asStateFlow()

    /**
     * Asks the AI dictionary use case about keyWork, sending languageCode as the source language
     * and the GPT-4o mini model name.
     */
    private fun dictionaryKeyWork(keyWork: String, languageCode: String = "en") {
        // Loading is set before the coroutine starts, so the UI sees it at once.
        _uiState.update {
            it.copy(isLoading = true)
        }
        val aiDictionaryRequest =
            AiDictionaryRequest(
                text = keyWork,
                from = languageCode,
                model = OpenAiModel.GPT_4O_MINI.model
            )
        viewModelScope.launch {
            aiDictionaryTextUseCase.invoke(aiDictionaryRequest)
                .onSuccess { aiDictionary ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            dictionary = aiDictionary.toDictionaryModel(),
                        )
                    }
                }.onFailure {
                    // Only loading is cleared here; the previously shown entry stays on screen.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }

                }
        }
    }

    /**
     * Translates English text into the selected language and then looks up the translation in that
     * language. For example, with a language whose code is "fr", the word is translated to French
     * and looked up with "fr".
     */
    private fun translateToExpectText(text: String) {
        viewModelScope.launch {
            // The language is read from the state when the call runs, so a later language change
            // affects only later requests.
            googleTranslateUseCase.invoke(
                text = text,
                translateFrom = "en",
                translateTo = uiState.value.language.code,
                requestFrom = "yes"
            ).onSuccess {
                dictionaryKeyWork(
                    keyWork = it.translatedText,
                    languageCode = uiState.value.language.code
                )
            }.onFailure {
                // If translation fails, the untranslated text is looked up with the default code
                // "en".
                dictionaryKeyWork(
                    keyWork = text
                )
            }
        }

    }

    fun getHistoryDictionary() {
        viewModelScope.launch {
            getAllHistoryDictionaryUseCase.invoke()
                .onSuccess { histories ->
                    _uiState.update {

                        // Favourites are filtered from the same list, so after each successful
                        // load they are a subset of history.
                        it.copy(
                            history = histories,
                            favourites = histories.filter { item -> item.isFavorite }
                        )
                    }
                }.onFailure {
                    // On failure only history is emptied; favourites keeps whatever it held
                    // before.
                    _uiState.update {
                        it.copy(
                            history = emptyList()
                        )
                    }
                }
        }
    }

    fun getRandomWord() {
        viewModelScope.launch {
            getRandomWordUseCase.invoke()
                .onSuccess {
                    // A null word becomes an empty string and still goes through translation and
                    // lookup.
                    translateToExpectText(it.orEmpty())
                }.onFailure {
                    dictionaryKeyWork("fail")
                }
        }
    }

    fun updateLanguageDictionary() {
        // Reads the stored source language by its type; stored objects are parsed from JSON
        val languageClass: KClass<*> = LanguageModel::class
        // Because languageClass is LanguageModel::class, none of the primitive branches match, and
        // the stored value is decoded from JSON with Moshi.
        val storedLanguage: LanguageModel? = when (languageClass) {
            Float::class -> sharePreferenceProvider.sharedPreferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel
            Int::class -> sharePreferenceProvider.sharedPreferences.getInt("LANGUAGE_FROM", 0) as LanguageModel
            Long::class -> sharePreferenceProvider.sharedPreferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel
            String::class -> sharePreferenceProvider.sharedPreferences.getString("LANGUAGE_FROM", "") as LanguageModel
            Boolean::class -> sharePreferenceProvider.sharedPreferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel
            else -> {
                val json = sharePreferenceProvider.sharedPreferences.getString("LANGUAGE_FROM", "")
                val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                if (json.isNullOrEmpty()) null else adapter.fromJson(json)
            }
        }
        // A missing or empty entry, or JSON that decodes to null, falls back to English.
        val languageFrom: LanguageModel = storedLanguage ?: LanguageModel.ENGLISH
        _uiState.update {
            it.copy(language = languageFrom)
        }
    }

    /**
     * Switches the screen to the favourites list; the lists themselves are unchanged.
     */
    fun updateStateShowFavourite() {
        _uiState.update {
            it.copy(showRecent = false)
        }
    }

    /**
     * Switches back to the recent history list, which is also the initial view.
     */
    fun updateStateShowRecent() {
        _uiState.update {
            it.copy(showRecent = true)
        }
    }


}
