/*
 * Builds one UI state for the saved-translations screen: the selected tab plus the history,
 * conversation and document lists. Repository flows become state flows that start at once in
 * viewModelScope. The matching getAll method must be called before each list reaches _uiState,
 * because that call starts the collector that copies emissions in. Favorite toggles only write to
 * repositories, so the screen changes when the observed flows emit again.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import unnamed.AddFavoriteTranslateUseCase
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.DocumentTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.GetAllConversationUseCase
import unnamed.HistoryUseCase
import unnamed.SaveTranslateUiState
import unnamed.UpdateHistoryUseCase
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SaveTranslateViewModel @Inject constructor(
    private val historyUseCase: HistoryUseCase,
    private val favoriteUserCase: FavoriteUseCase,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val getAllConversationUseCase: GetAllConversationUseCase,
    private val documentTranslateUseCase: DocumentTranslateUseCase,
    private val updateHistoryConversationUseCase: UpdateHistoryUseCase,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts on the HISTORY tab with all three lists empty until their collectors run.
     */
    private val _uiState = MutableStateFlow(
        SaveTranslateUiState(
            tab = TabSave.HISTORY, emptyList(), emptyList(), emptyList()
        )
    )
    val uiState: StateFlow<SaveTranslateUiState> = _uiState.asStateFlow()
    /**
     * The read runs on ioDispatcher upstream of the map. A failed Result becomes an empty list, so
     * a load error looks the same as having no history.
     */
    private val listHistoryFlow =
        historyUseCase.repository.getAllHistory().asResultFlow()
            .flowOn(ioDispatcher).map {
                it.getOrNull().orEmpty()
            }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * This flow is not shared, so each collector, here only the combine in getAllHistory,
     * subscribes on its own.
     */
    private val favoriteFlow =
        favoriteUserCase().map {
            it.getOrNull().orEmpty()
        }

    /**
     * A failure is replaced by an empty list instead of being passed on.
     */
    private val listHistoryDocument = documentTranslateUseCase.getAll().mapNotNull {
        it.getOrDefault(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val listHistoryConversation = getAllConversationUseCase().mapNotNull {
        it.getOrDefault(emptyList())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The collector runs until viewModelScope is cancelled, and either source emitting rebuilds
     * the whole list. For example, a history entry with timeStamp 1700 is flagged only while some
     * favorite also has timeStamp 1700.
     */
    fun getAllHistory() {
        viewModelScope.launch {
            // Marks each history entry as favorite when a favorite with the same timestamp exists
            combine(
                listHistoryFlow,
                favoriteFlow,
                transform = { list, listFavorite ->
                    val historyList = list.map { history ->
                        history.copy(isFavorite = listFavorite.any { it.timeStamp == history.timeStamp })
                    }
                    _uiState.update { uiState ->
                        uiState.copy(history = historyList)
                    }
                }).collect()

        }

    }

    fun getAllHistoryConversation() {
        viewModelScope.launch {
            // collectLatest drops an unfinished update when a newer conversation list arrives.
            listHistoryConversation.collectLatest { it ->
                _uiState.update { uiState ->
                    uiState.copy(conversations = it)
                }
            }
        }

    }

    fun getAllHistoryDocument() {
        viewModelScope.launch {
            listHistoryDocument.collectLatest { it ->
                _uiState.update { uiState ->
                    uiState.copy(documents = it)
                }
            }
        }
    }

    /**
     * The model's isFavorite is taken as the wanted new state: true adds the favorite, while false
     * or null deletes it. The history timeStamp is reused so that getAllHistory can match the two
     * again.
     */
    fun updateFavorite(model: HistoryModel) {
        viewModelScope.launch {
            val favoriteModel =
                FavoriteModel(
                    model.timeStamp,
                    model.languageFrom,
                    model.languageTo,
                    model.text,
                    model.translatedText
                )
            if (model.isFavorite == true) {
                addFavoriteTranslateUseCase.repository.addFavorite(favoriteModel)
            } else {
                deleteFavoriteTranslateUseCase.repository.deleteFavorite(favoriteModel)
            }

        }
    }

    /**
     * Finds the conversation in the current state whose first message id equals model.id. If none
     * matches, nothing is written.
     */
    fun updateFavoriteConversation(model: ConversationModel) {
        viewModelScope.launch(ioDispatcher) {
            val conversationList =
                uiState.value.conversations.find { it.firstOrNull()?.id == model.id }?.toMutableList()
            if (conversationList != null) {
                // Only the first message carries the favorite flag. The whole list is then saved
                // back through addConversation.
                conversationList[0] = conversationList[0].copy(isFavorite = model.isFavorite)
                updateHistoryConversationUseCase.repository.addConversation(conversationList)
            }

        }
    }

    /**
     * Changes only the selected tab and reloads no list.
     */
    fun updateTabMode(tab: TabSave) {
        _uiState.update {
            it.copy(tab = tab)
        }
    }
}
