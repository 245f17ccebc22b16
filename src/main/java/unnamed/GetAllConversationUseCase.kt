package unnamed

import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow

/** Reads one saved conversation by its id. */
class GetAllConversationUseCase(val repository: HistoryConversationRepository) {
    operator fun invoke() = repository.getAllConversations().asResultFlow()
    suspend operator fun invoke(id: Long) = repository.getHistoryConversation(id)
}
