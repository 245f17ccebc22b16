package com.raltevo.all.language.translate.camera.voice.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteRepository
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryRepository
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.extension.putEventFavorite
import com.raltevo.all.language.translate.camera.voice.utils.wrapFlow
import common.CollapseAdCallback
import ee.c0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import shared.BannerLoadCallback
import state.MappedFlow
import state.WidgetAdCallback
import usecase.FavoriteUseCase

class HistoryViewModel(
    private val repositories: CollapseAdCallback,
    favoriteHolder: CollapseAdCallback,
    private val favoriteRepository: FavoriteUseCase,
    private val favoriteStore: BannerLoadCallback
) : ViewModel() {
    private val _uiState = MutableStateFlow(WidgetAdCallback(true, emptyList()))
    val uiState: StateFlow<WidgetAdCallback> = _uiState.asStateFlow()

    val combinedHistory: Flow<Unit>

    init {
        val historyHolder = repositories.repository as HistoryRepository
        val localHistory = wrapFlow(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.d(
                historyHolder.database.historyDAO().getAllHistoryFlow(),
                6
            )
        ).flowOn(historyHolder.dispatcher)
        // Starts from an empty list, so combine can emit before the database delivers its first
        // history result.
        val updateItem = MappedFlow(localHistory, 0)
            .stateIn(viewModelScope, c0_2.a(), emptyList<HistoryModel>())

        val savedFavorites = favoriteHolder.repository as FavoriteRepository
        val remoteFavorites = wrapFlow(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.d(
                savedFavorites.database.favoriteDAO().getAllFavorite(),
                5
            )
        )
        val updateFavItem = MappedFlow(remoteFavorites, 1)

        // Marks each history entry as favorite when a saved favorite has the same timestamp.
        combinedHistory = combine(updateItem, updateFavItem) { historyList, favoriteList ->
            val list = historyList.map { original ->

                val fav = favoriteList.find { it.timeStamp == original.timeStamp }

                original.copy(isFavorite = fav != null)
            }
            // Retry until no concurrent write replaced the value, so only historyList changes and
            // the other state fields are kept.
            while (true) {
                val oldValue = _uiState.value
                val newValue = oldValue.copy(historyList = list)
                if (_uiState.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    fun updateSelection(selectedItem: HistoryModel?) {
        val updatedHistory = (_uiState.value.historyList).map { item ->
            when {
                // A null selection leaves editing mode for every item; otherwise all items enter
                // editing and only the one with the same timeStamp is selected.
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
            // The favorite keeps the history item's timeStamp, which is what combinedHistory
            // matches on to set isFavorite.
            val convertData = FavoriteModel(
                item.timeStamp,
                item.languageFrom,
                item.languageTo,
                item.text,
                item.translatedText
            )
            if (item.isFavorite) {
                putEventFavorite(true)
                (favoriteRepository.repository as FavoriteRepository).addFavorite(convertData)
            } else {
                putEventFavorite(false)
                favoriteStore.removeFavorite(convertData)
            }
        }
    }

    fun deleteHistory(listItems: List<HistoryModel>) {
        viewModelScope.launch {
            (repositories.repository as HistoryRepository).removeHistory(*listItems.toTypedArray())
        }
    }

}
