/*
 * Room DAO for DocumentEntity rows keyed by file path. A single REPLACE insert serves for both
 * adding and updating. The list is observed newest first, and rows can be deleted one at a time or
 * in bulk.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrUpdateDocument(documentEntity: DocumentEntity)

    @Query("SELECT * FROM  DocumentEntity order by timeStamp desc")
    fun getAllDocument(): Flow<List<DocumentEntity>>

    @Delete
    fun deleteDocument(documentEntity: DocumentEntity)

    @Delete
    fun deleteDocuments(listDocument: List<DocumentEntity>)
}
