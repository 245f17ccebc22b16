package unnamed

/** Reads one saved conversation by its id. */
class GetAllConversationUseCase(val repository: HistoryConversationRepository) {
    suspend operator fun invoke(id: Long) = repository.getHistoryConversation(id)
}
