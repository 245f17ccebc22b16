/*
 * Saves a list of conversation models to history through the repository's conversation DAO.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import unnamed.toConversationEntity

internal class AddConversationBlock(
    private val repository: HistoryConversationRepositoryImpl,
    private val list: List<ConversationModel>
) {
    /**
     * The whole list is converted and passed in one addHistory call.
     */
    suspend operator fun invoke() {
        repository.database.conversationDao().addHistory(
            list.toConversationEntity()
        )
    }
}
