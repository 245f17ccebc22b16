/*
 * Drives the phrase detail screen: it loads the catalog phrases for the title passed under
 * "key_phrase", keeps a from/to language pair in step with SharedPreferences, and publishes both
 * through state flows. initLanguage, swapLanguage and changeLanguage each start a batch request
 * that rewrites every phrase's localText from its catalog text. expandItemAndTranslate toggles one
 * row and fetches that row's translateText with a single Google request. The isTranslating flag
 * guards that single-row path so only one such request runs at a time, and its errors go out on
 * the event channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PhraseCatalog

@HiltViewModel
class PhraseDetailViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * isTranslating is set only by initTranslate and cleared only when a single-row Google request
     * finishes; the batch path never touches it.
     */
    private val _translateState = MutableStateFlow<TranslateUiState>(
        TranslateUiState(phrases = emptyList(), isTranslating = false)
    )
    val translateState = _translateState.asStateFlow()

    /**
     * English to Spanish is shown until initLanguage replaces it with the stored pair.
     */
    private val _languageState = MutableStateFlow<LanguageUiState>(
        LanguageUiState(Pair(LanguageModel.ENGLISH, LanguageModel.SPANISH))
    )
    val languageState = _languageState.asStateFlow()

    val eventFlow
        get() = eventChannel.events

    /**
     * A missing argument becomes an empty title, which is still passed to the catalog lookup.
     */
    val selectPhrase = stateHandle.get<String>("key_phrase") ?: ""
    private val getPhraseDetails = PhraseCatalog.getPhrasesForTitle(context,selectPhrase)
    /**
     * Null when the preference is absent or empty; otherwise it is parsed from JSON with the
     * shared mapper.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? =
        sharePreferenceProvider.preferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")?.takeIf {
            it.isNotEmpty()
        }?.let {
            sharePreferenceProvider.jsonMapper.adapter(DataLayoutNewNative::class.java)
                .fromJson(it)
        }

    init {
        getPhraseByLanguage()
    }

    /**
     * Returns null for a missing or empty entry, so callers supply their own default.
     */
    private fun readLanguage(key: String): LanguageModel? {
        return sharePreferenceProvider.preferences.getString(key, "")?.takeIf {
            it.isNotEmpty()
        }?.let {
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).fromJson(it)
        }
    }

    /**
     * apply() queues the write asynchronously, so a read right after this still sees the new value
     * through the in-memory preferences.
     */
    private fun saveLanguage(key: String, value: LanguageModel) {
        sharePreferenceProvider.preferences.edit()
            .putString(key, sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).toJson(value))
            .apply()
    }

    private fun getPhraseByLanguage() {
        _translateState.update {
            it.copy(
                phrases = getPhraseDetails
            )
        }
    }

    // Returns true when a translation is already running; otherwise marks one as started.
    private fun initTranslate(): Boolean {
        // Check and set both run on the caller's thread before any coroutine starts, so a second
        // tap is rejected while the flag is set.
        if (_translateState.value.isTranslating) return true
        _translateState.update { it.copy(isTranslating = true) }
        return false
    }

    fun initLanguage() {
        // Each side falls back independently, so a stored "to" with no stored "from" gives English
        // to the stored language.
        val languageModelFrom = readLanguage("LANGUAGE_FROM") ?: LanguageModel.ENGLISH
        val languageModelTo = readLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH
        _languageState.update {
            LanguageUiState(
                language = Pair(
                    languageModelFrom,
                    languageModelTo
                )
            )
        }
        translateAllPhrase()
    }

    fun swapLanguage() {
        // Only the pair is rebuilt; the phrases keep their current translateText until a row is
        // expanded again.
        _languageState.update {
            LanguageUiState(
                language = it.language.run { Pair(second, first) }
            )
        }
        translateAllPhrase()
        // The saved values are read back from the already swapped state. LANGUAGE_PREV and
        // LANGUAGE_FROM both receive the new first language.
        saveLanguageSelected(
            languageModelFrom = languageState.value.language.first,
            languageModelTo = languageState.value.language.second
        )
    }

    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        saveLanguage("LANGUAGE_PREV", languageModelFrom)
        saveLanguage("LANGUAGE_FROM", languageModelFrom)
        saveLanguage("LANGUAGE_TO", languageModelTo)
    }

    private var translateAllJob: Job? = null

    private fun translateAllPhrase() {
        // Cancelling the previous job stops an older response from overwriting the result for a
        // newer pair.
        translateAllJob?.cancel()
        translateAllJob = viewModelScope.launch {
            readLanguage("LANGUAGE_FROM")
            val langTo = languageState.value.language.first.code
            // The source texts always come from the catalog list, not the current state, so
            // repeated runs never re-translate earlier output.
            val phrases = getPhraseDetails.map { it.localText }
            // The source is fixed to "en" and the target is the code of the pair's first language.
            val request = NormalTranslateRequest("", "en", langTo, phrases)
            // Responses map to phrases by position. With three phrases and translatedText
            // ["a","b","c"], phrase 0 gets "a", phrase 1 gets "b" and phrase 2 gets "c". A failed
            // call leaves the phrases unchanged.
            normalTranslateUseCase.invoke(request).onSuccess { response ->
                _translateState.update { state ->
                    state.copy(
                        phrases = state.phrases.mapIndexed { index, phrase ->
                            phrase.copy(localText = response.translatedText[index])
                        }
                    )
                }
            }
        }
    }

    private fun translateByGoogle(stringId: Int, from: String) {
        val langFrom = languageState.value.language.first
        val langTo = languageState.value.language.second
        val query = context.getString(stringId)

        // Because || short-circuits, a blank resource string returns before initTranslate, so the
        // flag stays clear.
        if (query.trim().isBlank() ||initTranslate()) return

        viewModelScope.launch {
            // The pair is read before the launch, so a swap during the request does not change the
            // languages used. A detect-language source is sent as an empty code.
            val fromCode = if (LanguageModel.isDetectLanguage(langFrom)) null else langFrom.code
            val toCode = langTo.code

            val result = googleTranslateUseCase.invoke(query, fromCode.orEmpty(), toCode, "yes")

            if (result.isSuccess) {
                val response = result.getOrThrow()
                // Only the row with the matching stringId gets the new translateText, and the flag
                // is cleared in the same update.
                _translateState.update { state ->
                    TranslateUiState(
                        phrases = state.phrases.map { phrase ->
                            if (phrase.stringId == stringId) {
                                phrase.copy(translateText = response.translatedText)
                            } else phrase
                        },
                        isTranslating = false
                    )
                }
            } else {
                // The flag is cleared before the event is sent, so the user can retry as soon as
                // the error appears.
                _translateState.update { it.copy(isTranslating = false) }
                eventChannel.send(ErrorEvent(result.exceptionOrNull()!!))
            }
        }
    }

    fun changeLanguage() {
        // Every row shows the "translating" placeholder and is collapsed. The batch run that
        // follows updates localText only, so a row's placeholder stays until that row is expanded.
        _translateState.update { state ->
            state.copy(
                phrases = _translateState.value.phrases.map { phrase ->
                    phrase.copy(
                        translateText = context.getString(R.string.translating),
                        isExpanded = false
                    )
                }
            )
        }

        translateAllPhrase()
    }

    fun expandItemAndTranslate(stringId: Int) {
        // Expansion works like an accordion. With rows 1, 2 and 3 and row 2 open, passing 3 opens
        // row 3 and closes row 2, while passing 2 closes every row.
        val updatedPhrases = _translateState.value.phrases.map { phrase ->
            if (phrase.stringId == stringId)
                phrase.copy(isExpanded = !phrase.isExpanded)
            else
                phrase.copy(isExpanded = false)
        }
        _translateState.update { it.copy(phrases = updatedPhrases) }
        // The Google request is issued whether the row was opened or closed by this call.
        translateByGoogle(stringId,"debugging")
    }
}
