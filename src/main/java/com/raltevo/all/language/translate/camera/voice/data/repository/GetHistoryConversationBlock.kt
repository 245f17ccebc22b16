/*
 * Loads the conversation history stored under one id and converts it back to conversation models.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import unnamed.toConversationModels

internal class GetHistoryConversationBlock(
    private val repository: HistoryConversationRepositoryImpl,
    private val id: Long
) {
    suspend operator fun invoke() =
        repository.database.conversationDao().getHistoryConversationById(id).toConversationModels()
}
