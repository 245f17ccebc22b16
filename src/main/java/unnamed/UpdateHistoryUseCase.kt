package unnamed

import com.raltevo.all.language.translate.camera.voice.model.ConversationModel

/** Saves (adds or replaces) one conversation in the history. */
class UpdateHistoryUseCase(val repository: HistoryConversationRepository) {
    suspend operator fun invoke(conversation: List<ConversationModel>) = repository.addConversation(conversation)
}
