package com.raltevo.all.language.translate.camera.voice.presentation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryConversationRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryViewModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AddHistoryDictionaryUseCase
import unnamed.ConfigHolder2
import unnamed.DeleteConversationUseCase
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.DocumentTranslateUseCase
import unnamed.FavoriteUseCase
import unnamed.GetAllConversationUseCase
import unnamed.HistoryUseCase
import unnamed.UpdateHistoryUseCase

/** The favourites, history-selection and dictionary-history screens over the Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedItemsViewModelsTest {
    private lateinit var database: AppDatabase
    private lateinit var favourites: FavoriteTranslateRepositoryImpl
    private lateinit var conversations: HistoryConversationRepositoryImpl

    @Before
    fun open() {
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(
            ApplicationProvider.getApplicationContext(),
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build(),
            Executors.newSingleThreadExecutor()
        )
        favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        conversations = HistoryConversationRepositoryImpl(database, Dispatchers.IO)
    }

    @After
    fun close() {
        database.close()
        AppDatabase.INSTANCE = null
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun unfavouriteDeletesTheSavedFavourite() {
        val water = FavoriteModel(5L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "water", "mizu")
        runBlocking { AddFavoriteTranslateUseCase(favourites)(water) }
        val viewModel = FavoriteViewModel(
            FavoriteUseCase(favourites), GetAllConversationUseCase(conversations), ConfigHolder2(favourites),
            UpdateHistoryUseCase(conversations), Dispatchers.IO
        )
        viewModel.viewModelScope.launch { viewModel.mapperFavoriteFlow.collect() }
        await("favourite listed") { viewModel.uiState.value.items.isNotEmpty() }
        assertEquals(listOf("mizu"), viewModel.uiState.value.items.map { (it as FavoriteModel).translatedText })

        viewModel.deleteFavorite(viewModel.uiState.value.items[0])
        await("favourite gone") { viewModel.uiState.value.items.isEmpty() }
        assertEquals(0, runBlocking { database.favoriteDAO().getAllFavorite().first() }.size)
    }

    @Test
    fun selectedHistoryIsDeletedWithItsFavourite() {
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        val cat = HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko")
        val dog = HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu")
        runBlocking {
            history.addHistory(cat)
            history.addHistory(dog)
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val viewModel = SelectHistoryViewModel(
            ConfigHolder2(favourites), DeleteFavoriteTranslateUseCase(favourites), HistoryUseCase(history),
            FavoriteUseCase(favourites), SavedStateHandle(mapOf("DATA_SCREEN" to "ACTION_REMOVE_TEXT")),
            GetAllConversationUseCase(conversations),
            DocumentTranslateUseCase(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)),
            UpdateHistoryUseCase(conversations), DeleteConversationUseCase(conversations), Dispatchers.IO
        )
        await("history and favourite listed") {
            viewModel.uiState.value.listHistory.size == 2 && viewModel.uiState.value.listFavorite.size == 1
        }
        val catRow = viewModel.uiState.value.listHistory.first { (it.history as HistoryModel).text == "cat" }
        viewModel.updateItemSelect(catRow.copy(isSelected = true))
        viewModel.delete()

        await("cat deleted") { viewModel.uiState.value.listHistory.size == 1 }
        assertEquals(listOf("dog"), runBlocking { database.historyDAO().getAllHistory().first() }.map { it.text })
        await("its favourite deleted") { runBlocking { database.favoriteDAO().getAllFavorite().first() }.isEmpty() }
    }

    @Test
    fun dictionaryFavouritesListShowsOnlyFavouriteWords() {
        val words = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        runBlocking {
            AddHistoryDictionaryUseCase(words)(DictionaryModel("bright", "", emptyList(), emptyList(), emptyList(), emptyList(), true))
            AddHistoryDictionaryUseCase(words)(DictionaryModel("dull", "", emptyList(), emptyList(), emptyList(), emptyList(), false))
        }
        val favourites = HistoryDictionaryViewModel(GetAllHistoryDictionaryUseCase(words), SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_FAVORITE")))
        val history = HistoryDictionaryViewModel(GetAllHistoryDictionaryUseCase(words), SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_HISTORY")))
        favourites.getData()
        history.getData()
        await("dictionary lists loaded") { favourites.uiState.value.items.isNotEmpty() && history.uiState.value.items.size == 2 }
        assertEquals(listOf("bright"), favourites.uiState.value.items.map { it.work })
    }

    @Test
    fun historyTabMarksFavouritesAndStarsAnEntry() {
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        runBlocking {
            history.addHistory(HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
            history.addHistory(HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu"))
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val viewModel = SaveTranslateViewModel(
            HistoryUseCase(history), FavoriteUseCase(favourites), AddFavoriteTranslateUseCase(favourites),
            DeleteFavoriteTranslateUseCase(favourites), GetAllConversationUseCase(conversations),
            DocumentTranslateUseCase(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)), UpdateHistoryUseCase(conversations), Dispatchers.IO
        )
        viewModel.getAllHistory()
        await("history listed") { viewModel.uiState.value.history.size == 2 }
        assertEquals(mapOf("cat" to true, "dog" to false), viewModel.uiState.value.history.associate { it.text to it.isFavorite })
        viewModel.updateFavorite(viewModel.uiState.value.history.first { it.text == "dog" }.copy(isFavorite = true))
        await("dog starred") { viewModel.uiState.value.history.all { it.isFavorite } }
    }
}
