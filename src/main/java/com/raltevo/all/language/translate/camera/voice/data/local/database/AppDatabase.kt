/*
 * Declares the Room database and its five DAO accessors, one each for history, favorites,
 * dictionary history, conversations and documents. Callers get an instance only through
 * getInstance, which passes the context, Moshi and background executor to AppDatabaseProvider and
 * returns whatever it builds.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database

import android.content.Context
import androidx.room.RoomDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.ConversationDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.DocumentDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.FavoriteDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDao
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDictionaryDao
import java.util.concurrent.Executor
import unnamed.AppDatabaseProvider
import com.squareup.moshi.Moshi

abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * One provider is created with the companion object, and every getInstance call goes to
         * it.
         */
        private val provider = AppDatabaseProvider()

        @JvmField
        @Volatile
        var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun  getInstance(
            context: Context,
            moshi: Moshi,
            backgroundExecutor: Executor
        ): AppDatabase {
            // No database is built or cached here. Whether repeated calls return the same database
            // depends on the provider.
            return provider.getDatabase(context, moshi, backgroundExecutor)
        }
    }

    abstract fun historyDAO(): HistoryDao;

    abstract fun favoriteDAO(): FavoriteDao;

    abstract fun historyDictionaryDao(): HistoryDictionaryDao;

    abstract fun conversationDao(): ConversationDao;

    abstract fun documentDao(): DocumentDao;
}
