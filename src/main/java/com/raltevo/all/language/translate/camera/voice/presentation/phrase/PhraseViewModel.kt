/*
 * Builds the phrase categories from PhraseCatalog, publishes them, then translates each category's
 * English phrases into the two saved languages and writes the results back into the category at
 * the same index. Search reads that translated list and flattens the matches into title headers
 * followed by matching detail rows. Construction also adds FeatureType.PHRASE to the
 * feature-introduction list kept in shared preferences. loadPhraseData must run before search can
 * find anything, and each finished translation reruns the last non-blank keyword so open search
 * results pick up the translated text.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel
import com.raltevo.all.language.translate.camera.voice.model.SearchPhraseProxy
import com.raltevo.all.language.translate.camera.voice.model.TitleModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSessionStateManager
import unnamed.LaunchStatsTracker
import unnamed.addFeatureIntroduction
import unnamed.PhraseCatalog
import javax.inject.Inject

/**
 * Hilt supplies the session state, the translate use case, the preferences provider and the IO
 * dispatcher.
 */
@HiltViewModel
class PhraseViewModel @Inject constructor(
    private val processAppSession: AppSessionStateManager,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Full category list with translations merged in as they arrive; it is not exposed, and
     * searchPhrase reads it as its source.
     */
    private val _uiState = MutableStateFlow<List<PhraseModel>>(emptyList())

    /**
     * Property initializers and init blocks run in declaration order, so this runs after _uiState
     * exists but before the flows below; that is fine because updateListIntoFeature only touches
     * preferences.
     */
    init {
        updateListIntoFeature()
    }

    /**
     * Set once per loadPhraseData with the untranslated categories; translateAllPhrase never
     * updates it.
     */
    private val _titlePhrases = MutableStateFlow<List<PhraseModel>>(emptyList())
    val titlePhrases: StateFlow<List<PhraseModel>> = _titlePhrases.asStateFlow()

    /**
     * Flat list mixing TitleModel headers and PhraseDetailModel rows, in the order searchPhrase
     * builds it.
     */
    private val _searchPhrase = MutableStateFlow<List<SearchPhraseProxy>>(emptyList())
    val searchPhrase: StateFlow<List<SearchPhraseProxy>> = _searchPhrase.asStateFlow()

    /**
     * Last keyword passed to searchPhrase; it stays empty until the first search, and
     * translateAllPhrase reruns it after each category is merged.
     */
    private var mKeyword = ""

    /**
     * Kept so a new search can cancel the one still running.
     */
    private var searchJob: Job? = null

    /**
     * Sends two batch requests in parallel, both from "en" and both built from the details'
     * localText. Detail i then gets translateText from element i of the languageTo response and
     * localText from element i of the languageFrom response. A failed result, or an array shorter
     * than the list, leaves "" for that detail: with three details and two returned strings, the
     * third gets "" in that field.
     */
    private fun translateAllPhrase(phraseModel: PhraseModel, indexPhrase: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val fromCode = languageTo().code
            val fromRequest = NormalTranslateRequest(
                text = "",
                from = "en",
                to = fromCode,
                arrayText = phraseModel.listDetailPhrase.map { it.localText }
            )
            val toCode = languageFrom().code
            val toRequest = NormalTranslateRequest(
                text = "",
                from = "en",
                to = toCode,
                arrayText = phraseModel.listDetailPhrase.map { it.localText }
            )
            // Both requests start before either is awaited, so the two calls overlap instead of
            // running one after the other.
            val deferredFrom = async { normalTranslateUseCase(fromRequest) }
            val deferredTo = async { normalTranslateUseCase(toRequest) }
            val (responseFrom, responseTo) = awaitAll(deferredFrom, deferredTo)
            val listPharse =
                phraseModel.listDetailPhrase.mapIndexed { indexDetail, detailPhrase ->
                    detailPhrase.copy(
                        translateText = responseFrom.getOrNull()?.translatedText?.getOrNull(
                            indexDetail
                        ) ?: "",
                        localText = responseTo.getOrNull()?.translatedText?.getOrNull(indexDetail)
                            ?: ""
                    )
                }
            // Only the entry at indexPhrase is replaced; indexPhrase must still match the position
            // in the list loadPhraseData published, and an index past the end matches nothing, so
            // the list is left as it was.
            _uiState.update { current ->
                current.mapIndexed { index, it ->
                    if (index == indexPhrase) {
                        it.copy(listDetailPhrase = listPharse)
                    } else {
                        it
                    }
                }
            }
            // Launched as a separate coroutine on viewModelScope's default dispatcher; a blank
            // keyword means no search is showing, so nothing is refreshed.
            viewModelScope.launch {
                if (mKeyword.isNotBlank()) {
                    searchPhrase(mKeyword)
                }
            }
        }
    }

    /**
     * Reads the saved JSON list and falls back to LaunchStatsTracker.introFeatures when the value
     * is missing, empty or parses to null. It then adds the PHRASE entry and writes the list back
     * with apply, which persists asynchronously.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            val prefs = sharePreferenceProvider.preferences
            val json = prefs.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            // Moshi needs an explicit List<IntroFeatureModel> type, because List::class alone
            // loses the element type to erasure.
            val type = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            val adapter = sharePreferenceProvider.jsonMapper.adapter<List<IntroFeatureModel>>(type)
            val current = if (!json.isNullOrEmpty()) {
                adapter.fromJson(json)
            } else {
                null
            } ?: LaunchStatsTracker.introFeatures
            val updated = current.addFeatureIntroduction(FeatureType.PHRASE)
            prefs.edit().putString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", adapter.toJson(updated))
                .apply()
        }
    }

    /**
     * Keeps at most one detail row expanded: the row at position is set expanded, every other
     * detail row is collapsed, and title rows pass through unchanged. For example, with detail
     * rows at 1 and 3 and position 3, row 3 becomes expanded and row 1 collapsed. The item at
     * position is cast to PhraseDetailModel, so position must point at a detail row.
     */
    fun handleExpand(data: PhraseDetailModel, position: Int) {
        val currentList = _searchPhrase.value
        val newList = currentList.mapIndexed { index, item ->
            when {
                index == position -> (item as PhraseDetailModel).copy(isExpanded = true)
                item is PhraseDetailModel -> item.copy(isExpanded = false)
                else -> item
            }
        }
        // The new list is computed from the value read above, not inside update, so the update
        // lambda just swaps it in.
        _searchPhrase.update { newList }
    }

    /**
     * Returns the saved LANGUAGE_FROM model, or ENGLISH when nothing is saved or the JSON parses
     * to null; it reads preferences on each call, with no caching.
     */
    fun languageFrom(): LanguageModel {
        val prefs = sharePreferenceProvider.preferences
        val json = prefs.getString("LANGUAGE_FROM", "")
        return if (!json.isNullOrEmpty()) {
            val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
            adapter.fromJson(json)
        } else {
            null
        } ?: LanguageModel.ENGLISH
    }

    /**
     * Same lookup for LANGUAGE_TO, with SPANISH as the default.
     */
    fun languageTo(): LanguageModel {
        val prefs = sharePreferenceProvider.preferences
        val json = prefs.getString("LANGUAGE_TO", "")
        return if (!json.isNullOrEmpty()) {
            val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
            adapter.fromJson(json)
        } else {
            null
        } ?: LanguageModel.SPANISH
    }

    /**
     * Builds sixteen categories; each title string is both the displayed title and the key
     * PhraseCatalog uses to look up that category's phrases. It then publishes the list and starts
     * one translation per non-empty category.
     */
    fun loadPhraseData(context: Context) {
        val listPhrase = arrayOf(
            PhraseModel(
                title = context.getString(R.string.title_essentials),
                iconId = R.drawable.phrase_essential,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_essentials)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_education),
                iconId = R.drawable.phrase_education,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_education)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_greeting),
                iconId = R.drawable.phrase_greeting,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_greeting)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_travel),
                iconId = R.drawable.phrase_travel,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_travel)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_phrase_hotel),
                iconId = R.drawable.phrase_hotel,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_phrase_hotel)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_restaurant),
                iconId = R.drawable.phrase_restaurant,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_restaurant)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_help),
                iconId = R.drawable.phrase_help,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_help)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_common_problems),
                iconId = R.drawable.phrase_problem,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_common_problems)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_around_town),
                iconId = R.drawable.phrase_town,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_around_town)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_entertainment),
                iconId = R.drawable.phrase_entertainment,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_entertainment)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_calender),
                iconId = R.drawable.phrase_calendar,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_calender)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_at_work),
                iconId = R.drawable.phrase_work,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_at_work)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_store),
                iconId = R.drawable.phrase_cart,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_store)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_pharse_bar),
                iconId = R.drawable.phrase_bar,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_pharse_bar)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_interview),
                iconId = R.drawable.phrase_interview,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_interview)
                )
            ),
            PhraseModel(
                title = context.getString(R.string.title_family),
                iconId = R.drawable.phrase_family,
                listDetailPhrase = PhraseCatalog.getPhrasesForTitle(
                    context, context.getString(R.string.title_family)
                )
            ),
        )

        // Every category is added in its original order; the index-2 branch does not change
        // listData, so positions here equal positions in listPhrase.
        val listData = mutableListOf<PhraseModel>()
        listPhrase.forEachIndexed { index, phrase ->
            if (index == 2) {
                if (processAppSession.isPremium().not()) {
                    // The placeholder item is built here but not added to the list
                    listOf(PhraseModel("", 2, emptyList()))
                }
            }
            listData.add(phrase)
        }

        // Both flows receive the same untranslated list; _uiState is then replaced entry by entry
        // as translations finish.
        _titlePhrases.update { listData }
        _uiState.update { listData }
        // Categories with no phrases send no request and keep their untranslated entry; the
        // position passed in is the index translateAllPhrase replaces.
        listData.forEach {
            if (it.listDetailPhrase.isNotEmpty()) {
                translateAllPhrase(it, listData.indexOf(it))
            }
        }
    }

    /**
     * Cancels any running search and filters _uiState off the main thread. A category is kept only
     * if a detail matches the keyword in localText or translateText, ignoring case, and only its
     * matching details are kept. For example, "hel" against a greeting category holding "Hello"
     * and "Bye" gives that category's TitleModel followed by the "Hello" row. An empty keyword
     * matches every detail, so each non-empty category appears in full.
     */
    fun searchPhrase(keyword: String) {
        mKeyword = keyword
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            fun contains(detail: PhraseDetailModel, keyword: String): Boolean {
                return detail.localText.contains(keyword, ignoreCase = true) || detail.translateText.contains(keyword, ignoreCase = true)
            }

            val filteredAndMapped = _uiState.value
                .filter { phrase ->
                    phrase.listDetailPhrase.any { detail -> contains(detail, keyword) }
                }
                .map { phrase ->
                    phrase.copy(
                        listDetailPhrase = phrase.listDetailPhrase.filter { detail ->
                            contains(detail, keyword)
                        }
                    )
                }

            // Each kept category adds one TitleModel header followed by its matching details, in
            // the same order as _uiState.
            val result = mutableListOf<SearchPhraseProxy>()
            filteredAndMapped.forEach { filteredPhrase ->
                result.add(TitleModel(filteredPhrase.title))
                result.addAll(filteredPhrase.listDetailPhrase)
            }

            // The isActive check stops a search cancelled by a newer call from overwriting the
            // newer result after switching to the main thread.
            withContext(Dispatchers.Main) {
                if (isActive) _searchPhrase.update { result }
            }
        }
    }
}
