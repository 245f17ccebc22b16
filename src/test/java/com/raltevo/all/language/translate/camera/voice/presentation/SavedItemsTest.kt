/*
 * Runs the saved-items screens against a new Room AppDatabase for each test. Rows are written
 * through repositories or use cases, a screen is opened with AppStart, and the test polls its
 * RecyclerView until they appear. Stars, unstars, clears and deletes are then checked against the
 * DAO flows, read once with runBlocking. open() replaces the database singleton before each test
 * and close() clears it after, so no test sees another's rows.
 */
package com.raltevo.all.language.translate.camera.voice.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.favorite.FavoriteFragment
import com.raltevo.all.language.translate.camera.voice.presentation.history.ChildSaveTranslateFragment
import com.raltevo.all.language.translate.camera.voice.presentation.history.SaveTranslateFragment
import com.raltevo.all.language.translate.camera.voice.presentation.select_history.SelectHistoryFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AddHistoryDictionaryUseCase

/** The favourites and saved-translations screens (and the selection that deletes from them) over the app's Room database; the dictionary-history lists as a rule of their view model. */
@RunWith(RobolectricTestRunner::class)
class SavedItemsTest {
    private lateinit var database: AppDatabase
    private lateinit var favourites: FavoriteTranslateRepositoryImpl

    @Before
    fun open() {
        // A database left open by an earlier test class is closed first; nulling the field makes
        // getInstance build a new one.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(ApplicationProvider.getApplicationContext(), AppModule().provideMoshi(), Executors.newSingleThreadExecutor())
        favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
    }

    @After
    fun close() {
        database.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Turns AppStart.await's boolean into a failure that names the step that timed out.
     */
    private fun await(what: String, done: () -> Boolean) = assertTrue("timed out: $what", AppStart.await(done))

    /**
     * Keeps only laid-out children that contain the given text view, so ad or other row types are
     * skipped. Rows not attached to the list are not counted.
     */
    private fun rows(list: RecyclerView, text: Int) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(text) != null }

    @Test
    fun unstarringAFavouriteRemovesItFromTheScreenAndTheDatabase() {
        // One favourite, id 5, water to mizu; the screen should list it by its translation.
        runBlocking { AddFavoriteTranslateUseCase(favourites)(FavoriteModel(5L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "water", "mizu")) }
        val screen = AppStart.open(R.id.favoriteFragment) as FavoriteFragment
        val list = screen.binding.rvFavorite
        await("favourite listed") { rows(list, R.id.tvTranslatedText).size == 1 }
        assertEquals("mizu", rows(list, R.id.tvTranslatedText)[0].findViewById<TextView>(R.id.tvTranslatedText)!!.text.toString())

        // The star on a favourite's row unstars it: the list empties, lEmpty shows, and the
        // favourites table ends with 0 rows.
        rows(list, R.id.tvTranslatedText)[0].findViewById<View>(R.id.imvFavorite)!!.performClick()
        await("favourite gone") { screen.binding.lEmpty.visibility == View.VISIBLE }
        assertEquals(0, runBlocking { database.favoriteDAO().getAllFavorite().first() }.size)
    }

    @Test
    fun historyTabStarsAnEntryAndClearDeletesTheSelectedOneWithItsFavourite() {
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        runBlocking {
            // Two history rows, ids 1 and 2, with only "cat" also a favourite. That is one
            // favourite to start, and the delete later must take it along.
            history.addHistory(HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
            history.addHistory(HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu"))
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val saved = AppStart.open(R.id.saveTranslateFragment) as SaveTranslateFragment
        val activity = saved.requireActivity() as MainActivity
        var page: ChildSaveTranslateFragment? = null
        // The lookup is repeated inside the wait, since the HISTORY page and its view may be
        // created only after the pager settles.
        await("history page") {
            page = saved.childFragmentManager.fragments.filterIsInstance<ChildSaveTranslateFragment>()
                .firstOrNull { it.arguments?.getString("key_type_translate") == "HISTORY" && it.view != null }
            page != null && rows(page!!.binding.rvHistory, R.id.tvText).size == 2
        }
        val list = page!!.binding.rvHistory
        // The native row put in after the first entry finds no ad here; its failed load hides it.
        await("ad row hidden") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .any { (it as? android.widget.FrameLayout)?.getChildAt(0) is com.dortalor.android.sdk.widgets.IkmWidgetAdView && it.visibility == View.GONE }
        }
        // Finds a visible history row by its exact tvText.
        fun row(text: String) = rows(list, R.id.tvText).first { it.findViewById<TextView>(R.id.tvText)!!.text.toString() == text }

        // The star of "dog" saves it as a favourite.
        row("dog").findViewById<View>(R.id.imvFavorite)!!.performClick()
        // Starring "dog" takes the favourites table from 1 row to 2.
        await("dog starred") { runBlocking { database.favoriteDAO().getAllFavorite().first() }.size == 2 }

        // Clear opens the selection; "cat" picked and deleted goes with its favourite.
        saved.binding.tvClear.performClick()
        // waitFor returns the destination it reached, so a wrong screen shows up as a mismatched
        // id.
        assertEquals(R.id.selectHistoryFragment, AppStart.waitFor(activity, R.id.selectHistoryFragment))
        val select = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as SelectHistoryFragment
        val selectList = select.binding.rvHistory
        await("selection listed") { rows(selectList, R.id.tvFromText).size == 2 }
        rows(selectList, R.id.tvFromText).first { it.findViewById<TextView>(R.id.tvFromText)!!.text.toString() == "cat" }.performClick()
        // After one pick the title reads select_history formatted with "1", which proves the click
        // selected the row.
        await("cat selected") { select.binding.tvFragmentTitle.text.toString() == activity.getString(R.string.select_history, "1") }
        select.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation sheet is found by its tag in the selection fragment's child manager;
        // tvOk confirms the delete.
        val sheet = select.childFragmentManager.findFragmentByTag("ConfirmDeleteHistoryDialog") as DialogFragment
        sheet.requireView().findViewById<TextView>(R.id.tvOk)!!.performClick()
        assertEquals(R.id.saveTranslateFragment, AppStart.waitFor(activity, R.id.saveTranslateFragment))
        // Both tables keep only "dog": deleting "cat" from history removed its favourite as well.
        assertEquals(listOf("dog"), runBlocking { database.historyDAO().getAllHistory().first() }.map { it.text })
        assertEquals(listOf("dog"), runBlocking { database.favoriteDAO().getAllFavorite().first() }.map { it.text })
    }

    @Test
    fun theDocumentPageListsTheSavedDocuments() {
        runBlocking {
            DocumentTranslatedRepositoryImpl(database, Dispatchers.IO).addOrUpdateDocument(
                DocumentModel("/files/report.pdf", "report.pdf", 10L, TranslateFileType.PDF, LanguageModel.ENGLISH, LanguageModel.JAPANESE, 3L)
            )
        }
        val saved = AppStart.open(R.id.saveTranslateFragment) as SaveTranslateFragment
        // The saved screen's root gets a generated id so a page fragment can be added into it
        // directly.
        val root = (saved.requireView() as ViewGroup).apply { id = View.generateViewId() }
        val page = ChildSaveTranslateFragment.newInstance("DOCUMENT")
        // commitNow builds the page's view at once, so page.binding is usable on the next line.
        saved.childFragmentManager.beginTransaction().add(root.id, page).commitNow()
        await("document listed") { rows(page.binding.rvHistory, R.id.tvFileName).size == 1 }
        assertEquals("report.pdf", rows(page.binding.rvHistory, R.id.tvFileName)[0].findViewById<TextView>(R.id.tvFileName)!!.text.toString())
        assertEquals(View.GONE, page.binding.lEmpty.visibility)
    }

    @Test
    @Config(application = Application::class)
    fun dictionaryFavouritesListShowsOnlyFavouriteWords() {
        val words = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        runBlocking {
            AddHistoryDictionaryUseCase(words)(DictionaryModel("bright", "", emptyList(), emptyList(), emptyList(), emptyList(), true))
            AddHistoryDictionaryUseCase(words)(DictionaryModel("dull", "", emptyList(), emptyList(), emptyList(), emptyList(), false))
        }
        // The ACTION_SCREEN entry picks the list: the favourites one or the full history.
        val favourites = HistoryDictionaryViewModel(GetAllHistoryDictionaryUseCase(words), SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_FAVORITE")))
        val history = HistoryDictionaryViewModel(GetAllHistoryDictionaryUseCase(words), SavedStateHandle(mapOf("ACTION_SCREEN" to "ACTION_HISTORY")))
        favourites.getData()
        history.getData()
        // Waits for both loads, 1 or more favourites and 2 history words, before comparing.
        await("dictionary lists loaded") { favourites.uiState.value.items.isNotEmpty() && history.uiState.value.items.size == 2 }
        // Only "bright", the word stored with true as its last argument, may be in the favourites
        // list.
        assertEquals(listOf("bright"), favourites.uiState.value.items.map { it.work })
    }
}
