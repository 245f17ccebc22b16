/*
 * Wraps the conversation history DAO. Reads come back as a Flow of model lists, while writes and
 * single lookups run on the injected IO dispatcher. Each suspend method catches every Throwable
 * but rethrows CancellationException, so a cancelled caller still stops. The write methods drop
 * any other error, and the lookup returns it as Result.failure.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.HistoryConversationRepository
import kotlinx.coroutines.flow.map
import unnamed.toConversationModels

class HistoryConversationRepositoryImpl(
    val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : HistoryConversationRepository {
    /**
     * Each list the DAO emits is remapped entry by entry, so subscribers get a fresh model list
     * each time the stored history changes.
     */
    override fun getAllConversations() =
        database.conversationDao().getAllHistory().map { list -> list.map { it.toConversationModels() } }

    override suspend fun addConversation(conversation: List<ConversationModel>) {
        try {
            withContext(ioDispatcher){
                // The block is built with this repository and the list, then run at once through
                // its invoke operator.
                AddConversationBlock(this@HistoryConversationRepositoryImpl, conversation)()
            }
        } catch (e: Throwable) {
            // Only cancellation is passed on; other failures are ignored.
            if (e is CancellationException) throw e
        }
    }

    override suspend fun deleteConversations(vararg conversations: List<ConversationModel>) {
        try {
            withContext(ioDispatcher){
                // The spread copies the vararg into a new array, so deleteConversations(a, b)
                // hands the block an array of two lists.
                DeleteConversationsBlock(this@HistoryConversationRepositoryImpl, arrayOf(*conversations))()
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
        }
    }

    override suspend fun getHistoryConversation(id: Long): Result<List<ConversationModel>> {
        return try {
            Result.success(withContext(ioDispatcher){
                GetHistoryConversationBlock(this@HistoryConversationRepositoryImpl, id)()
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
