/*
 * Stores and reads back history, favourites and dictionary entries through the real repositories
 * and use cases, then checks what the DAOs' flows return. Every test gets its own database: open
 * clears the INSTANCE singleton before calling getInstance, and close closes the database and
 * clears INSTANCE again, so no test starts from another test's database object. A Moshi built with
 * the Kotlin reflection adapter and a single-thread executor are passed to getInstance. Reads take
 * first() from each DAO flow, which gives the table as it is at that moment.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.AntonymModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.MeaningsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticsModel
import com.raltevo.all.language.translate.camera.voice.domain.model.SynonymModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AddHistoryDictionaryUseCase
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.HistoryUseCase

/** History, favourites and the dictionary history stored and read back through the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * Set in open before each test and closed in close after it.
     */
    private lateinit var database: AppDatabase

    @Before
    fun open() {
        // Cleared here and again in close, so getInstance is never handed the closed database from
        // an earlier test.
        AppDatabase.INSTANCE = null
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        database = AppDatabase.getInstance(
            ApplicationProvider.getApplicationContext(), moshi, Executors.newSingleThreadExecutor()
        )
    }

    @After
    fun close() {
        // Closing before INSTANCE is cleared releases this test's database before the next test
        // opens its own.
        database.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun historyIsStoredNewestFirstAndDeleted() = runBlocking {
        // History goes through HistoryUseCase and the repository on Dispatchers.IO, and is read
        // back straight from the DAO.
        val history = HistoryUseCase(HistoryTranslateRepositoryImpl(database, Dispatchers.IO))
        val older = HistoryModel(1_000L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko")
        val newer = HistoryModel(2_000L, false, LanguageModel.JAPANESE, LanguageModel.ENGLISH, "inu", "dog")
        // Inserted oldest first, so reading them back newest first shows that the DAO sorts them.
        history.insertHistory(older)
        history.insertHistory(newer)

        val stored = database.historyDAO().getAllHistory().first()
        // Inserted in the order 1000 then 2000, and read back as [2000, 1000]: newest timestamp
        // first.
        assertEquals(listOf(2_000L, 1_000L), stored.map { it.timeStamp })
        // stored[0] is the newer row, whose source language JAPANESE comes back with code "ja".
        assertEquals("ja", stored[0].languageFrom.code)
        // stored[1] is the older row, so its translated text is "neko".
        assertEquals("neko", stored[1].translatedText)

        // Deleting by the model removes only that row, which leaves the "cat" entry.
        history.delete(newer)
        assertEquals(listOf("cat"), database.historyDAO().getAllHistory().first().map { it.text })
    }

    @Test
    fun favouriteAddedThenRemoved() = runBlocking {
        val repository = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        val favourite = FavoriteModel(5L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "water", "mizu")
        // Use cases are called directly with the model as their argument.
        AddFavoriteTranslateUseCase(repository)(favourite)
        val stored = database.favoriteDAO().getAllFavorite().first()
        assertEquals(listOf("mizu"), stored.map { it.translatedText })

        DeleteFavoriteTranslateUseCase(repository)(favourite)
        // After the delete, the first emission of the favourites flow is an empty list.
        assertTrue(database.favoriteDAO().getAllFavorite().first().isEmpty())
    }

    @Test
    fun dictionaryWordKeepsItsListsAndIsReplacedByItsWord() = runBlocking {
        // The dictionary test goes through the repository and reads back with getAllHistory, which
        // returns a Result.
        val repository = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        val word = DictionaryModel(
            "bright", "", listOf(PhoneticsModel("/braɪt/", "")),
            listOf(MeaningsModel("adjective", "giving out much light", "a bright lamp")),
            listOf(SynonymModel("adjective", "shining")), listOf(AntonymModel("adjective", "dark")), false
        )
        // First stored with isFavorite false, then updated to true.
        AddHistoryDictionaryUseCase(repository)(word)
        repository.updateHistory(word.copy(isFavorite = true))

        val all = repository.getAllHistory().getOrThrow()
        // Still one row after add and update, so the update replaced the word's row and did not
        // add a second one.
        assertEquals(1, all.size)
        assertTrue(all[0].isFavorite)
        // The nested meanings and antonyms lists come back with their fields intact after the
        // round trip.
        assertEquals("a bright lamp", all[0].meanings[0].example)
        assertEquals("dark", all[0].antonyms[0].antonyms)
    }
}
