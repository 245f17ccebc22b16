/*
 * Seeds the dictionary history with one starred word and one unstarred word, then opens
 * HistoryDictionaryFragment with ACTION_SCREEN set to ACTION_FAVORITE. It checks the favourites
 * title and that only the starred word is drawn. It then checks that tapping that word navigates
 * to the detail screen with the whole DictionaryModel as a Parcelable argument. The rows are
 * written through the test's own repository on the database singleton before the fragment opens,
 * and tearDown closes and clears that singleton.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dictionary's saved words, opened as the dictionary screen opens its favourites: only starred words are listed, and a tapped word opens its entry. */
@RunWith(RobolectricTestRunner::class)
class HistoryDictionaryFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @After
    fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Only the word and the favourite flag vary; the second field is empty and the four lists are
     * empty.
     */
    private fun word(work: String, favourite: Boolean) = DictionaryModel(work, "", listOf(), listOf(), listOf(), listOf(), favourite)

    @Test
    fun favouritesAreListedAndOpen() {
        AppDatabase.INSTANCE = null
        // Built and left in INSTANCE before the screen opens, which is how the screen gets to read
        // the seeded rows.
        val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication(), AppModule().provideMoshi(), Executors.newSingleThreadExecutor())
        val history = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        // runBlocking completes both inserts before the fragment is created.
        runBlocking {
            history.addHistory(word("happy", true))
            history.addHistory(word("sad", false))
        }
        val fragment = AppStart.open(R.id.historyDictionaryFm, bundleOf("ACTION_SCREEN" to "ACTION_FAVORITE")) as HistoryDictionaryFragment
        val list = fragment.binding.rclDictionary
        // Both counts are awaited because the assertions read drawn child views, not just adapter
        // data.
        AppStart.await { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        assertEquals(fragment.getString(R.string.txt_favourites_words), fragment.binding.tvTitle.text.toString())
        // The list must equal ["happy"] exactly, so a drawn "sad" row or any extra row fails.
        assertEquals(listOf("happy"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvWork)!!.text.toString() })

        list.getChildAt(0).performClick()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        AppStart.await { nav.currentDestination?.id == R.id.detailDictionaryFm }
        assertEquals(R.id.detailDictionaryFm, nav.currentDestination?.id)
        // The untyped getParcelable(String) is deprecated on newer SDKs in favour of the
        // class-typed overload, hence the suppression; here the whole model travels under
        // "action_data_dictionary", not a "key_work" string.
        @Suppress("DEPRECATION")
        assertEquals("happy", (nav.currentBackStackEntry?.arguments?.getParcelable<DictionaryModel>("action_data_dictionary"))?.work)
    }
}
