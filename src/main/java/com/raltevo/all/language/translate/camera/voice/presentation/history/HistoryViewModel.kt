/*
 * Keeps the history screen's state: entries come from the history use case, and each is marked
 * favorite when a saved favorite shares its timestamp. combinedHistory is cold, so that merge into
 * _uiState runs only while something collects it. Selection and edit marks come from
 * updateSelection, and every write swaps in a copied state through a compare-and-set loop.
 * Favorite toggles and deletions run as coroutines in viewModelScope.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.HistoryUseCase
import unnamed.TrackingEvents

class HistoryViewModel(
    private val repositories: HistoryUseCase,
    favoriteHolder: FavoriteUseCase,
    private val favoriteRepository: FavoriteUseCase,
    private val favoriteStore: DeleteFavoriteTranslateUseCase
) : ViewModel() {
    /**
     * Starts as loading with no entries.
     */
    private val _uiState = MutableStateFlow(HistoryListState(true, emptyList()))
    // The screen edits the list's select marks in place (HistoryFragment), and collects uiStateFlow.
    val uiState: MutableStateFlow<HistoryListState> get() = _uiState
    val uiStateFlow: StateFlow<HistoryListState> = _uiState.asStateFlow()

    /**
     * Emits Unit only; its real effect is the write into _uiState on each history or favorites
     * change.
     */
    val combinedHistory: Flow<Unit>

    init {
        val localHistory = repositories.repository.getAllHistory()
        val updateItem = localHistory
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<HistoryModel>())

        val updateFavItem = favoriteHolder.repository.getAllFavorite()

        // Marks each history entry as favorite when a saved favorite has the same timestamp.
        combinedHistory = combine(updateItem, updateFavItem) { historyList, favoriteList ->
            val list = historyList.map { original ->

                val fav = favoriteList.find { it.timeStamp == original.timeStamp }

                original.copy(isFavorite = fav != null)
            }
            // Retries when another writer changed _uiState between the read and the set; copy
            // keeps isLoading unchanged.
            while (true) {
                val oldValue = _uiState.value
                val newValue = oldValue.copy(historyList = list)
                if (_uiState.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    /**
     * Null clears both marks on every entry. Otherwise every entry enters edit mode: with
     * timestamps 1, 2, 3 and item 2 passed, item 2 becomes selected while 1 and 3 keep their
     * earlier isSelected.
     */
    fun updateSelection(selectedItem: HistoryModel?) {
        val updatedHistory = (_uiState.value.historyList).map { item ->
            when {
                selectedItem == null -> item.copy(isSelected = false, isEditing = false)
                item.timeStamp == selectedItem.timeStamp -> item.copy(
                    isSelected = true,
                    isEditing = true
                )

                else -> item.copy(isEditing = true)
            }
        }

        while (true) {
            val oldValue = _uiState.value
            val newValue = oldValue.copy(historyList = updatedHistory)
            if (_uiState.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    fun updateFavorite(item: HistoryModel) {
        viewModelScope.launch {
            val convertData = FavoriteModel(
                item.timeStamp,
                item.languageFrom,
                item.languageTo,
                item.text,
                item.translatedText
            )
            // isFavorite is read as the wanted new state: true adds the favorite, false removes
            // it. The favorites flow then re-marks history through combine.
            if (item.isFavorite) {
                TrackingEvents.trackHistory(0, "favorite_click", true)
                favoriteRepository.repository.addFavorite(convertData)
            } else {
                TrackingEvents.trackHistory(0, "favorite_click", false)
                favoriteStore(convertData)
            }
        }
    }

    fun deleteHistory(listItems: List<HistoryModel>) {
        viewModelScope.launch {
            // Spreads the list into the vararg call; an empty list passes an empty array.
            repositories.delete(*listItems.toTypedArray())
        }
    }

}

/** The history screen: whether the list is still loading, and the entries with their favourite, selection and edit marks. */
data class HistoryListState(val isLoading: Boolean, val historyList: List<HistoryModel>)
