/*
 * Builds the favorites screen list by merging two repository flows, favorite texts and saved
 * conversations, into one FavoriteProxy list published through uiState, and removes favorites on
 * request. The merge runs only while mapperFavoriteFlow is collected, because the uiState update
 * is a side effect inside combine. Each merge also refills historyConversation, which
 * deleteFavoriteConversation reads on the IO dispatcher under the same lock.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DeleteFavoritesTranslateUseCase
import unnamed.deleteFavorites
import unnamed.FavoriteUiState
import unnamed.FavoriteUseCase
import unnamed.GetAllConversationUseCase
import unnamed.TrackingEvents
import unnamed.UpdateHistoryUseCase

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val favoriteUseCase: FavoriteUseCase,
    private val getAllConversationUseCase: GetAllConversationUseCase,
    private val deleteFavoritesTranslateUseCase: DeleteFavoritesTranslateUseCase,
    private val updateHistoryUseCase: UpdateHistoryUseCase,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val _uiState = MutableStateFlow(FavoriteUiState(emptyList()))
    val uiState = _uiState.asStateFlow()
    /**
     * Latest snapshot of all conversations, each a list of messages. It stays empty until
     * mapperFavoriteFlow has run, so removing a conversation before then finds nothing and does
     * nothing.
     */
    private val historyConversation = mutableListOf<List<ConversationModel>>()

    /**
     * The upstream stops as soon as the last collector leaves, but the replay cache never expires,
     * so the last list stays as the value.
     */
    private val favoriteFlow = favoriteUseCase.repository.getAllFavorite().stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), emptyList())
    private val listHistoryConversation =
        getAllConversationUseCase.repository.getAllConversations().stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), emptyList())

    fun deleteFavorite(selectModel: FavoriteProxy) {
        TrackingEvents.trackFavorite(6, "unfavorite_click")
        // A FavoriteProxy of any other type is tracked but otherwise ignored.
        when (selectModel) {
            is FavoriteModel -> {
                deleteFavoriteText(selectModel)
            }

            is ConversationModel -> {
                deleteFavoriteConversation(selectModel)
            }
        }
    }

    private fun deleteFavoriteConversation(conversation: ConversationModel) {
        viewModelScope.launch(ioDispatcher) {
            synchronized(historyConversation) {
                // Conversations are matched by their first message id, the same key the merge
                // uses. The lock covers only the search.
                historyConversation.find { it.firstOrNull()?.id == conversation.id }
            }?.let {
                // Only the first message's isFavorite is cleared, because that flag is what the
                // merge checks. The whole list is then saved back.
                val list = it.toMutableList().apply {
                    set(0, get(0).copy(isFavorite = false))
                }
                updateHistoryUseCase
                    .repository.addConversation(list)
            }
        }
    }

    private fun deleteFavoriteText(favoriteModel: FavoriteModel) {
        viewModelScope.launch(ioDispatcher) {
            deleteFavoritesTranslateUseCase.deleteFavorites(favoriteModel)
        }
    }

    // Merges favorite texts (keyed by time stamp) and favorite conversations (keyed by first message id)
    val mapperFavoriteFlow =
        combine(listHistoryConversation, favoriteFlow) { allConversation, listFavorite ->
            synchronized(historyConversation) {
                historyConversation.clear()
                historyConversation.addAll(allConversation)
            }
            // associateBy keeps the last item for a repeated key, so two favorites with the same
            // timeStamp appear once.
            val mapByTimeStamp = listFavorite.associateBy { it.timeStamp }
            val mapByConversationId = allConversation.associateBy { it.firstOrNull()?.id }
            // Timestamps and conversation ids share one key set. For example, timestamps [5, 3]
            // and ids [3, 9] give keys {5, 3, 9}. The output is text 5, text 3, then conversations
            // 3 and 9 if they are favorites.
            val set = ((mapByTimeStamp.keys + mapByConversationId.keys).toSet())
            val listData = mutableListOf<FavoriteProxy>()

            set.forEach {
                mapByTimeStamp[it]?.let { it1 -> listData.add(it1) }
                val listConversation = mapByConversationId[it]
                val firstConversation = listConversation?.firstOrNull()
                // An empty conversation maps under a null key and has no first message, so it is
                // skipped.
                if (listConversation != null && firstConversation != null) {
                    if (firstConversation.isFavorite) {
                        listData.add(firstConversation)
                    }
                }
            }
            // The combine lambda emits Unit. The merged list reaches the screen only through this
            // update.
            _uiState.update { FavoriteUiState(listData) }
        }
}
