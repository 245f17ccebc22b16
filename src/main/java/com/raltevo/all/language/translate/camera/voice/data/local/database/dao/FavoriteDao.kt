/*
 * Room DAO for FavoriteEntity rows: favorites are added with REPLACE, observed as a Flow sorted
 * newest first, and deleted in batches.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raltevo.all.language.translate.camera.voice.data.local.entities.FavoriteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFavorite(favoriteEntity: FavoriteEntity)

    @Query("SELECT * FROM FavoriteEntity order by timeStamp desc")
    fun getAllFavorite(): Flow<List<FavoriteEntity>>

    /**
     * Rows are matched by timeStamp, the primary key. Entries that are not in the table are
     * ignored.
     */
    @Delete
    fun deleteFavorite(listFavorite: List<FavoriteEntity>)
}
