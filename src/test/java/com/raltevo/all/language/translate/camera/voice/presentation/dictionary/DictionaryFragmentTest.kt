/*
 * Opens DictionaryFragment through AppStart and waits for the daily word to be filled in. It then
 * types "happy", taps search, and checks that navigation reaches detailDictionaryFm with "happy"
 * as the "key_work" argument. The database singleton is cleared before opening, and closed and
 * cleared in tearDown, so each test starts from a new instance.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dictionary: a word of the day from the bundled list is shown, and a searched word opens its entry. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @After
    fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun wordOfTheDayIsShownAndASearchOpensTheEntry() {
        AppDatabase.INSTANCE = null
        val fragment = AppStart.open(R.id.dictionaryFm) as DictionaryFragment
        // Polled because the daily word arrives after the view is created, not when open returns.
        AppStart.await { !fragment.binding.tvDailyWord.text.isNullOrEmpty() }
        assertTrue(fragment.binding.tvDailyWord.text.isNotEmpty())

        fragment.binding.edtWork.setText("happy")
        fragment.binding.btnSearch.performClick()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        AppStart.await { nav.currentDestination?.id == R.id.detailDictionaryFm }
        assertEquals(R.id.detailDictionaryFm, nav.currentDestination?.id)
        // The typed word is passed under "key_work", the same key DetailDictionaryViewModelTest
        // puts in its SavedStateHandle.
        assertEquals("happy", nav.currentBackStackEntry?.arguments?.getString("key_work"))
    }
}
