/*
 * Room DAO for HistoryDictionaryEntity rows, with the same add, update and delete methods as
 * HistoryDao.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryDictionaryEntity

@Dao
interface HistoryDictionaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHistory(historyEntity: HistoryDictionaryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistory(historyEntity: HistoryDictionaryEntity)

    /**
     * This returns a one-time list, not a Flow, so later changes appear only after querying again.
     * It runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM HistoryDictionaryEntity order by timeStamp desc")
    fun getAllHistory(): MutableList<HistoryDictionaryEntity>

    @Delete
    fun deleteHistory(list: MutableList<HistoryDictionaryEntity>)
}
