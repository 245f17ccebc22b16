/*
 * Drives the history screen end to end under Robolectric against a fresh database: each test seeds
 * history and favourite rows through the repositories before any screen exists, then acts on the
 * real views. The first test walks listing, un-starring through the removal dialog and deleting
 * through long-press selection; the second checks that the removal dialog is gone after the host
 * activity is recreated. Both go through AppStart to open or start the app and poll with a helper
 * that names the step that stalled. The @After method closes and clears the shared database
 * singleton so no test inherits another's instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.history

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The history screen lists the entries; un-starring goes through the removal dialog, and a long press then Delete removes the row. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    /**
     * Runs after each test, including failed ones; INSTANCE is cleared as well as closed so a
     * later test does not get the closed database back from the singleton.
     */
    @After
    fun close() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Wraps AppStart.await, whose Boolean result is asserted here, so a timeout fails with the
     * name of the step that never finished.
     */
    private fun await(what: String, done: () -> Boolean) = assertTrue("timed out: $what", AppStart.await(done))

    @Test
    fun listsUnstarsAndDeletes() {
        // Cleared before getInstance so this test's database is built here with its own
        // single-thread executor rather than reused from another test.
        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), AppModule().provideMoshi(), Executors.newSingleThreadExecutor())
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        val favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        // runBlocking holds the test until all three rows are written, so the screen opened next
        // reads both entries; only cat (id 1) gets a favourite row, so the list starts with one
        // starred and one unstarred entry.
        runBlocking {
            history.addHistory(HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
            history.addHistory(HistoryModel(2L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "dog", "inu"))
            favourites.addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val fragment = AppStart.open(R.id.historyFragment) as HistoryFragment
        val list = fragment.binding.rvHistory
        // Finds a bound row by its visible text rather than by position, so the test does not
        // depend on the order the adapter lists entries; first throws if no bound row matches.
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvText)!!.text == text }
        // Two children means both seeded entries are bound; looking a row up earlier could throw
        // from first.
        await("history listed") { list.childCount == 2 }

        // Tapping the star of a starred entry brings up a confirmation dialog; idling the main
        // looper lets its fragment transaction run before the dialog is looked up by tag.
        row("cat").findViewById<android.view.View>(R.id.imvFavorite)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("RemoveFavoriteDialog") as DialogFragment
        // This dialog's OK button lives in its Dialog window, so it is found there; the await then
        // reads the favourite table directly and polls because the repositories write on
        // Dispatchers.IO.
        dialog.dialog!!.findViewById<TextView>(R.id.tvOk)!!.performClick()
        await("cat un-starred") { runBlocking { database.favoriteDAO().getAllFavorite().first() }.isEmpty() }
        // The screen shows it too before the long press (a later list from the database would clear the selection).
        await("cat shown un-starred") { (list.adapter as HistoryAdapter).currentList.none { it.isFavorite } }

        // The long press puts the list into selection with dog selected, so Delete acts on it; the
        // looper is idled after each click so the selection, then the confirmation sheet, are in
        // place before the next step.
        row("dog").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.btnDelete.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Unlike the removal dialog, this sheet's OK button is looked up in the fragment's own
        // view.
        val sheet = fragment.childFragmentManager.findFragmentByTag("ConfirmDeleteHistoryDialog") as DialogFragment
        sheet.requireView().findViewById<TextView>(R.id.tvOk)!!.performClick()
        // Passes only when exactly one row remains and it is cat, so deleting the wrong entry or
        // nothing at all both end in a timeout.
        await("dog deleted") { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvText)!!.text == "cat" }
    }

    /**
     * Unlike the first test, the app is started through its launch flow, waits for the
     * welcome-back screen and only then navigates to history, so the screen sits in a real back
     * stack that recreate rebuilds.
     */
    @Test
    fun theRemovalDialogClosesWhenTheScreenIsRecreatedWithoutItsCallback() {
        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), AppModule().provideMoshi(), Executors.newSingleThreadExecutor())
        runBlocking {
            HistoryTranslateRepositoryImpl(database, Dispatchers.IO).addHistory(HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
            FavoriteTranslateRepositoryImpl(database, Dispatchers.IO).addFavorite(FavoriteModel(1L, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        }
        val controller = AppStart.start("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        AppStart.waitFor(controller.get(), R.id.welcomeBackFragment)
        AppStart.navController(controller.get()).navigate(R.id.historyFragment)
        // Looked up again on every call because recreate replaces the fragment; a reference kept
        // from before would point at the destroyed screen.
        fun screen() = AppStart.host(controller.get()).childFragmentManager.primaryNavigationFragment as HistoryFragment
        await("history listed") { screen().view != null && screen().binding.rvHistory.childCount == 1 }
        screen().binding.rvHistory.getChildAt(0).findViewById<android.view.View>(R.id.imvFavorite)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Precondition for the check below: the dialog exists before recreation, so a null
        // afterwards means it was dismissed rather than never shown.
        assertNotNull(screen().childFragmentManager.findFragmentByTag("RemoveFavoriteDialog"))

        // A configuration change (a rotation) recreates the screen and the dialog.
        controller.recreate()
        // After the looper runs the recreation, the new screen's child fragment manager must hold
        // no fragment under that tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen().childFragmentManager.findFragmentByTag("RemoveFavoriteDialog"))
    }
}
