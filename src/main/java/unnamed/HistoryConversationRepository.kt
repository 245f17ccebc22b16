/*
 * Stores and reads saved conversations, where each conversation is a List of ConversationModel
 * messages. getAllConversations gives a Flow of every stored conversation, and the suspend methods
 * add, delete or fetch one by id, with the fetch wrapped in a Result.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import kotlinx.coroutines.flow.Flow

/** Conversation history in the Room database (implemented by HistoryConversationRepositoryImpl). */
interface HistoryConversationRepository {
    fun getAllConversations(): Flow<List<List<ConversationModel>>>
    suspend fun addConversation(conversation: List<ConversationModel>)

    suspend fun deleteConversations(vararg conversations: List<ConversationModel>)

    suspend fun getHistoryConversation(id: Long): Result<List<ConversationModel>>
}
