/*
 * Looks up a conversation history record by its id through the repository's getHistoryConversation
 * call.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.HistoryConversationRepository

class GetHistoryDiagnoseByIdUseCase(private val repository: HistoryConversationRepository) {
    suspend operator fun invoke(id: Long) = repository.getHistoryConversation(id)
}
