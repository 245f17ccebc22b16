/*
 * Passes whole conversations, each given as its list of turns, to the repository's delete in one
 * call.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.model.ConversationModel

/** Deletes saved conversations. */
class DeleteConversationUseCase(val repository: HistoryConversationRepository) {
    suspend operator fun invoke(vararg conversations: List<ConversationModel>) =
        repository.deleteConversations(*conversations)
}
