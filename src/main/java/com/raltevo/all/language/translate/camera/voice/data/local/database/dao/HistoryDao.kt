/*
 * Room DAO for HistoryEntity rows, read as a Flow sorted newest first by timeStamp.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(historyEntity: HistoryEntity)

    /**
     * This uses REPLACE just like addHistory, so the two calls behave the same: any row with the
     * same primary key is deleted and the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(historyEntity: HistoryEntity)

    @Query("SELECT * FROM HistoryEntity order by timeStamp desc")
    fun getAllHistory(): Flow<List<HistoryEntity>>

    @Delete
    fun deleteHistory(list: MutableList<HistoryEntity>)
}
