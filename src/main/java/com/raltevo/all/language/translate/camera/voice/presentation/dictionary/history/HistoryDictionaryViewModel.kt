/*
 * Loads all dictionary history entries and exposes them as a HistoryUiState. Its screenType comes
 * from the ACTION_SCREEN saved-state argument and falls back to ACTION_HISTORY when that argument
 * is absent. The state starts with an empty list, and getData fills it, keeping only favourites
 * for any type other than ACTION_HISTORY.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HistoryUiState
import unnamed.LoggerHolder

@HiltViewModel
class HistoryDictionaryViewModel @Inject constructor(
    private val getAllHistoryDictionaryUseCase: GetAllHistoryDictionaryUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * This is null when the argument is absent, and every use falls back to ACTION_HISTORY.
     */
    private val type = savedStateHandle.get<String>("ACTION_SCREEN")
    private val _uiState = MutableStateFlow(
        HistoryUiState(
            type ?: "ACTION_HISTORY",
            listOf()
        )
    )
    val uiState = _uiState.asStateFlow()


    fun getData() {
        // Each call launches its own coroutine, so repeated calls can finish in any order and the
        // last to complete sets the list. A failure only logs and leaves the state unchanged.
        viewModelScope.launch {
            getAllHistoryDictionaryUseCase.invoke().fold(
                onSuccess = { data ->
                    var result = data
                    if ((type ?: "ACTION_HISTORY") != "ACTION_HISTORY") {
                        // For example, five loaded entries with two marked favourite leave two
                        // items on a favourites screen.
                        result = result.filter { it.isFavorite }
                    }
                    LoggerHolder.log("history_dic: ${result}")
                    _uiState.update {
                        // screenType is copied from the current state, so only the item list
                        // changes.
                        HistoryUiState(it.screenType, result)
                    }
                },
                onFailure = {
                    LoggerHolder.log("history_dic: null")
                }
            )
        }
    }
}
