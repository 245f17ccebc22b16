/*
 * Room DAO for ConversationsEntity rows, where each row holds a whole conversation keyed by its
 * timeStamp. Writes replace any row with the same timeStamp, and reads come newest first.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(historyEntity: ConversationsEntity)

    /**
     * This uses the same REPLACE insert as addHistory, so a row with a changed timeStamp is added
     * as a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(historyEntity: ConversationsEntity)

    @Query("SELECT * FROM ConversationsEntity order by timeStamp desc")
    fun getAllHistory(): Flow<List<ConversationsEntity>>

    @Query("SELECT * FROM ConversationsEntity WHERE timeStamp = :id")
    fun getHistoryConversationById(id: Long): ConversationsEntity

    @Delete
    fun deleteHistory(list: List<ConversationsEntity>)
}
