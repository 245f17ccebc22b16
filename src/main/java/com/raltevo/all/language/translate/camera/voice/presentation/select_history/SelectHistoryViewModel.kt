/*
 * Backs a multi-select delete screen for saved translations: the "DATA_SCREEN" value in
 * SavedStateHandle picks one of four modes, and each mode fills uiState.listHistory from its own
 * repository flow. The same mode later decides which delete path delete() runs. The UI changes
 * selection flags through updateItemSelect, updateSelectAll and updateUnSelectAll. Every delete
 * path reads the selected items from the uiState value current when it runs, so it acts only on
 * what the screen showed at that moment.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.DeleteConversationUseCase
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.DeleteFavoritesTranslateUseCase
import unnamed.deleteFavorites
import unnamed.DocumentTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.GetAllConversationUseCase
import unnamed.HistoryUseCase
import unnamed.SelectHistoryUiState
import unnamed.TrackingEvents
import unnamed.UpdateHistoryUseCase

/**
 * Only the favorite-removal and conversation-delete paths launch on ioDispatcher; text deletion
 * and all collectors run on viewModelScope's own dispatcher.
 */
@HiltViewModel
class SelectHistoryViewModel @Inject constructor(
    private val deleteFavoritesTranslateUseCase: DeleteFavoritesTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val historyUseCase: HistoryUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getAllConversationUseCase: GetAllConversationUseCase,
    private val documentTranslateUseCase: DocumentTranslateUseCase,
    private val updateHistoryUseCase: UpdateHistoryUseCase,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * All writes go through update {}, which retries copy on contention, so collectors writing
     * different fields (for example dataConversation at the combine step and listHistory) do not
     * lose each other's changes.
     */
    private val _uiState = MutableStateFlow(
        SelectHistoryUiState(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    )

    val uiState = _uiState.asStateFlow()

    /**
     * When the key is missing or holds any other string, init starts no collector and delete()
     * only sends the history tracking event.
     */
    private val fromScreen = savedStateHandle.get<String>("DATA_SCREEN")
    private val favoriteFlow: StateFlow<List<FavoriteModel>>
    private val listHistoryFlow: Flow<List<HistoryModel>>
    private val listHistoryConversation: Flow<List<List<ConversationModel>>>
    private val listHistoryDocument: Flow<List<DocumentModel>>

    private val mapperFavoriteFlow: Flow<List<SelectHistoryModel>>

    init {
        // A failed emission becomes an empty list here, so an error clears the favorites. Eagerly
        // starts collection in viewModelScope at once, in every mode, with an empty list as the
        // first value.
        favoriteFlow = favoriteUseCase.invoke().map { it.getOrNull().orEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        listHistoryFlow =
            historyUseCase.getAll().map { it.getOrNull().orEmpty() }
                .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        // Unlike favoriteFlow and listHistoryFlow, mapNotNull drops failed emissions, so the last
        // good list stays in place instead of being cleared.
        listHistoryConversation =
            getAllConversationUseCase.invoke().mapNotNull { it.getOrNull() }
                .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        listHistoryDocument = documentTranslateUseCase.getAll().mapNotNull { it.getOrNull() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        // Favorite texts and favorite conversations, merged by timestamp / conversation id
        mapperFavoriteFlow = combine(listHistoryConversation, favoriteFlow) { l1, l2 ->
            val mapF = l2.associateBy { it.timeStamp }
            // A conversation is keyed by its first message's id, and an empty conversation falls
            // under the null key. For duplicate keys, associateBy keeps the last entry.
            val mapC = l1.associateBy { it.firstOrNull()?.id }
            // Keys from both maps are merged, favorites first. Example: favorite timestamps {100,
            // 200} and conversation ids {200, 300} give keys 100, 200, 300. A shared key like 200
            // can add both the favorite and the conversation.
            val list = (mapF.keys + mapC.keys).toSet().fold(mutableListOf<SelectHistoryModel>()) {
                list,
                it ->
                mapF[it]?.let {
                    list.add(SelectHistoryModel(history = it))
                }

                mapC[it]?.let { list2 ->
                    list2.firstOrNull()?.let {
                        // A conversation is listed only when its first message is flagged
                        // favorite.
                        if (it.isFavorite) {
                            list.add(
                                SelectHistoryModel(history = it)
                            )
                        }
                    }
                }
                list
            }
            // Stores the raw conversations so deleteFavoriteTextWithConversation can find each
            // full message list later. This runs only while the combined flow is collected, which
            // happens in favorite mode only.
            _uiState.update { it.copy(dataConversation = l1) }
            list
        }

        // Text mode also loads favorites, because deleteHistoryText matches them by timestamp.
        when (fromScreen) {
            "ACTION_REMOVE_FAVORITE" -> {
                getAllFavoriteTextAndConversation()
            }

            "ACTION_REMOVE_TEXT" -> {
                getAllHistory()
                getAllFavorite()
            }

            "ACTION_REMOVE_DOCUMENT" -> {
                getAllHistoryDocument()
            }

            "ACTION_REMOVE_CONVERSATION" -> {
                getAllHistoryConversation()
            }
        }

    }

    /**
     * A selected favorite text is deleted. A selected conversation is not removed; instead its
     * first message is rewritten with isFavorite = false and the whole list is saved again. Items
     * are handled one after another in a single coroutine.
     */
    private fun deleteFavoriteTextWithConversation() {
        viewModelScope.launch(ioDispatcher) {
            uiState.value.listHistory.filter {
                it.isSelected == true
            }.forEach {
                it.history?.let {
                    when (it) {
                        is FavoriteModel -> {
                            deleteFavoriteTranslateUseCase.invoke(it)
                        }

                        is ConversationModel -> {
                            // When no stored conversation has a matching first id, the item is
                            // silently skipped.
                            uiState.value.dataConversation.find { conversationModels ->
                                conversationModels.firstOrNull()?.id == it.id
                            }?.let {
                                val updateConvWithoutFavorite = it.toMutableList().apply {
                                    this[0] = this[0].copy(
                                        isFavorite = false
                                    )
                                }
                                updateHistoryUseCase.invoke(updateConvWithoutFavorite)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All selected conversations are resolved to their full message lists and passed in one vararg
     * call. Selections without a match are dropped, and with nothing selected the call still runs
     * with an empty array.
     */
    private fun deleteHistoryConversation() {
        viewModelScope.launch(ioDispatcher) {
            deleteConversationUseCase.invoke(
                *uiState.value.listHistory.filter { it.isSelected == true }
                    .filter { it.history is ConversationModel }.map { it.history as ConversationModel }
                    .mapNotNull { model ->
                        uiState.value.dataConversation.find {
                            it.firstOrNull()?.id == model.id
                        }
                    }.toTypedArray()
            )
        }
    }

    // Documents are not deleted from this screen
    private fun deleteHistoryDocument() {}

    /**
     * The selection is read on the calling thread before launching, so changes made after delete()
     * do not affect this run.
     */
    private fun deleteHistoryText() {
        val listHistoryModel = uiState.value.listHistory.filter { it.isSelected == true }
            .filter { it.history is HistoryModel }.map { it.history as HistoryModel }

        // A favorite counts as linked to a history entry when their timestamps are equal. Example:
        // deleting history 500 also deletes favorite 500.
        val listFavorite = listHistoryModel.mapNotNull { model ->
            uiState.value.listFavorite.find {
                it.timeStamp == model.timeStamp
            }
        }

        // History rows are deleted first, then the linked favorites, one after the other in the
        // same coroutine.
        viewModelScope.launch {
            historyUseCase.delete(*listHistoryModel.toTypedArray())
            deleteFavoritesTranslateUseCase.deleteFavorites(
                *listFavorite.toTypedArray()
            )
        }
    }

    /**
     * Fills only listFavorite, which the text delete path reads; this list is never shown as
     * selectable items.
     */
    private fun getAllFavorite() {
        viewModelScope.launch {
            favoriteFlow.collectLatest { listFavorite ->
                _uiState.update { it.copy(listFavorite = listFavorite) }
            }
        }
    }

    /**
     * Each emission replaces listHistory with newly built items, so selections made earlier are
     * not carried over.
     */
    private fun getAllFavoriteTextAndConversation() {
        viewModelScope.launch {
            mapperFavoriteFlow.collectLatest { listFavorite ->
                _uiState.update { it.copy(listHistory = listFavorite) }
            }
        }
    }

    private fun getAllHistory() {
        viewModelScope.launch {
            // Keeps dataHistory and listHistory in step on each emission, again rebuilding items
            // and dropping earlier selections.
            listHistoryFlow.collectLatest { items ->
                _uiState.update { state ->
                    state.copy(
                        dataHistory = items,
                        listHistory = items.map { SelectHistoryModel(history = it) }
                    )
                }
            }
        }
    }

    private fun getAllHistoryConversation() {
        viewModelScope.launch {
            // Each conversation appears as its first message, which is the same id that the delete
            // path matches on.
            listHistoryConversation.collectLatest { items ->
                _uiState.update { state ->
                    state.copy(
                        dataConversation = items,
                        listHistory = items.map {
                            SelectHistoryModel(
                                history = it.first()
                            )
                        }
                    )
                }
            }
        }
    }

    private fun getAllHistoryDocument() {
        viewModelScope.launch {
            // Documents are listed for selection, but the matching delete path does nothing.
            listHistoryDocument.collectLatest {
                _uiState.update { state ->
                    state.copy(
                        listHistory = it.map { doc -> SelectHistoryModel(history = doc) },
                        dataDocument = it
                    )
                }
            }
        }
    }

    /**
     * The analytics event is sent before the mode-specific delete starts.
     */
    fun delete() {
        if (fromScreen == "ACTION_REMOVE_FAVORITE") {
            TrackingEvents.trackFavorite(6, "delete_click")
        } else {
            TrackingEvents.trackHistory(14, "delete_click", null)
        }

        when (fromScreen) {
            "ACTION_REMOVE_FAVORITE" -> {
                deleteFavoriteTextWithConversation()
            }

            "ACTION_REMOVE_TEXT" -> {
                deleteHistoryText()
            }

            "ACTION_REMOVE_DOCUMENT" -> {
                deleteHistoryDocument()
            }

            "ACTION_REMOVE_CONVERSATION" -> {
                deleteHistoryConversation()
            }
        }
    }

    fun getFromScreen() = fromScreen

    /**
     * Sets the flag to the value passed in rather than toggling it. Because items match by history
     * equality, every item with an equal history receives the same flag.
     */
    fun updateItemSelect(selectHistoryModel: SelectHistoryModel) {
        _uiState.update { state ->
            state.copy(
                listHistory = state.listHistory.map {
                    if (it.history == selectHistoryModel.history) {
                        it.copy(isSelected = selectHistoryModel.isSelected)
                    } else {
                        it
                    }
                }
            )
        }
    }

    /**
     * Marks every listed item as selected in one atomic state update.
     */
    fun updateSelectAll() {
        _uiState.update {
            it.copy(
                listHistory = it.listHistory.map {
                    it.copy(isSelected = true)
                }
            )
        }
    }

    /**
     * Clears the flag on every listed item in one atomic state update.
     */
    fun updateUnSelectAll() {
        _uiState.update {
            it.copy(
                listHistory = it.listHistory.map {
                    it.copy(isSelected = false)
                }
            )
        }
    }
}
