/*
 * Removes history conversations through the repository's conversation DAO in a single
 * deleteHistory call.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import unnamed.toConversationEntity

internal class DeleteConversationsBlock(
    private val repository: HistoryConversationRepositoryImpl,
    private val lists: Array<List<ConversationModel>>
) {
    suspend operator fun invoke() {
        // Each array element is converted separately, and an empty array yields an empty list.
        repository.database.conversationDao().deleteHistory(
            lists.map { it.toConversationEntity() }
        )
    }
}
