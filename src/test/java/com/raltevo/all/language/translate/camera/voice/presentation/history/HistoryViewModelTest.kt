/*
 * Exercises HistoryViewModel directly against a real database under Robolectric, with no screen
 * involved: rows are seeded through the repositories, the view model is built from use cases over
 * those same repositories, and its uiState is read after each call. A collector of combinedHistory
 * is started in the view model's own scope and left running for the whole test, so state changes
 * are awaited by polling rather than read at once. Writes are checked both in the state and, for
 * favourites, straight from the DAO. The database is created per test instance and closed
 * afterwards.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.HistoryUseCase

/** History list: entries marked by their favourite, a long press enters select mode, un-starring and deleting reach the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryViewModelTest {
    /**
     * AppDatabase.also clears the singleton before getInstance, so each test instance (JUnit makes
     * one per test method) builds its own database; Moshi is built inline with the Kotlin
     * reflection adapter.
     */
    private val database = AppDatabase.also { it.INSTANCE = null }.getInstance(
        ApplicationProvider.getApplicationContext(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build(), Executors.newSingleThreadExecutor()
    )

    @After
    fun close() {
        // Closes the database and clears the singleton so the next test instance does not receive
        // the closed one.
        database.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Polls up to 250 times, 20 ms apart, so about 5 s of sleeping before it fails; idling the
     * main looper first in each round delivers results posted to the main thread before done is
     * checked.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun listSelectUnfavouriteAndDelete() {
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        val favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        val cat = HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko")
        val dog = HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu")
        runBlocking {
            history.addHistory(cat)
            history.addHistory(dog)
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val viewModel = HistoryViewModel(HistoryUseCase(history), FavoriteUseCase(favourites), FavoriteUseCase(favourites), DeleteFavoriteTranslateUseCase(favourites))
        viewModel.viewModelScope.launch { viewModel.combinedHistory.collect() }
        // Keys rows by their text; with duplicate texts associateBy would keep only the last,
        // which cannot happen here since cat and dog differ.
        fun rows() = viewModel.uiState.value.historyList.associateBy { it.text }
        await("history listed") { rows().size == 2 }
        // Pairs the two flags so one assertion checks both: cat, with a favourite row of id 1,
        // must show starred and dog must not.
        assertEquals(true to false, rows()["cat"]!!.isFavorite to rows()["dog"]!!.isFavorite)

        // Selecting dog must switch every row into editing while marking only dog selected;
        // passing null leaves selection, clearing both flags on all rows.
        viewModel.updateSelection(rows()["dog"])
        assertEquals(listOf(true, true), rows().values.map { it.isEditing })
        assertEquals(listOf("dog"), rows().values.filter { it.isSelected }.map { it.text })
        viewModel.updateSelection(null)
        assertEquals(listOf(false, false), rows().values.map { it.isEditing || it.isSelected })

        // Un-starring is requested with a copy whose isFavorite is false; the state is polled for
        // the change, then the favourite table must be empty.
        viewModel.updateFavorite(rows()["cat"]!!.copy(isFavorite = false))
        await("cat un-starred") { rows()["cat"]?.isFavorite == false }
        assertEquals(0, runBlocking { database.favoriteDAO().getAllFavorite().first() }.size)

        // Deleting cat must leave exactly dog in the list.
        viewModel.deleteHistory(listOf(rows()["cat"]!!))
        await("cat deleted") { rows().keys == setOf("dog") }
    }
}
