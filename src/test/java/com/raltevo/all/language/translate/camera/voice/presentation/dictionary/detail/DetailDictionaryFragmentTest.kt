/*
 * Opens DetailDictionaryFragment for a word, waits for its cards and for the word to appear in the
 * dictionary history, then drives the RatingAppDialog that the fragment adds under the tag
 * "RatingAppDialog". With three stars, the dialog closes, navigation reaches feedbackFragment and
 * KEY_SAVE_POSITION_RATE stays false. With five stars, the preference turns true, the destination
 * does not change, and a second lookup shows no dialog. The database singleton is reset around
 * each test.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dictionary's detail screen: a word is looked up through the AI dictionary, shown as cards and
 * kept in the history; the rating prompt follows, and its rules send the user to the store review
 * (five stars, asked no more) or to feedback (fewer).
 */
@RunWith(RobolectricTestRunner::class)
class DetailDictionaryFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The package-named preferences file is where the assertions read KEY_SAVE_POSITION_RATE;
     * Robolectric starts each test with a fresh application, so it begins empty.
     */
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @After
    fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Clearing INSTANCE lets the opened app build its own database, which kept() then reads
     * through the same INSTANCE.
     */
    private fun open(word: String): DetailDictionaryFragment {
        AppDatabase.INSTANCE = null
        return AppStart.open(R.id.detailDictionaryFm, bundleOf("key_work" to word)) as DetailDictionaryFragment
    }

    /**
     * Wraps whatever database the screen opened in a repository; the !! fails if none was created.
     */
    private fun kept() = runBlocking { HistoryDictionaryRepositoryImpl(AppDatabase.INSTANCE!!, Dispatchers.IO).getAllHistory().getOrThrow() }.map { it.work }

    /**
     * The wait's result is ignored, so if the dialog never resumes this may return null or a
     * dialog that is not resumed, and the callers' !! or later steps fail.
     */
    private fun rating(fragment: DetailDictionaryFragment): RatingAppDialog? {
        AppStart.await { fragment.childFragmentManager.findFragmentByTag("RatingAppDialog")?.isResumed == true }
        return fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") as RatingAppDialog?
    }

    /** Once the stars' intro has played, picks [stars] and taps the dialog's button. */
    private fun rate(dialog: RatingAppDialog, stars: Float) {
        AppStart.await { dialog.isClickRate }
        dialog.binding.rateusStarsContainer.rating = stars
        dialog.binding.rateUsBtn.performClick()
        // Idling runs the work the click posted, such as dismissing the dialog, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWordIsLookedUpShownAndKeptThenFewStarsLeadToFeedback() {
        val fragment = open("happy")
        // A child count above zero means at least one card view was added for the entry.
        AppStart.await { fragment.binding.detailDictionary.childCount > 0 }
        val card = fragment.binding.detailDictionary.getChildAt(0)
        assertEquals("happy", card.findViewById<TextView>(R.id.tvWord)!!.text.toString())
        // Copy and share take the card's headings with its texts.
        val copied = fragment.binding.detailDictionary.dataDictionary
        // The copied text is the failure message, so a mismatch prints what was built.
        assertTrue(copied, copied.startsWith("Definition: ") && copied.contains("Examples: "))
        AppStart.await { kept().isNotEmpty() }
        assertEquals(listOf("happy"), kept())

        // Three stars: the dialog closes and the screen moves on to feedback.
        val nav = fragment.findNavController()
        val dialog = rating(fragment)!!
        rate(dialog, 3f)
        // isAdded false means the dialog was removed from its fragment manager, not just hidden.
        assertFalse(dialog.isAdded)
        AppStart.await { nav.currentDestination?.id == R.id.feedbackFragment }
        assertEquals(R.id.feedbackFragment, nav.currentDestination?.id)
        // Unlike the five-star case, the preference is left false after three stars.
        assertFalse(prefs.getBoolean("KEY_SAVE_POSITION_RATE", false))
    }

    @Test
    fun fiveStarsAskForTheStoreReviewAndThePromptStops() {
        val fragment = open("happy")
        val nav = fragment.findNavController()
        val dialog = rating(fragment)!!
        rate(dialog, 5f)
        assertFalse(dialog.isAdded)
        assertTrue(prefs.getBoolean("KEY_SAVE_POSITION_RATE", false))
        // After five stars, the nav controller stays on the detail screen.
        assertEquals(R.id.detailDictionaryFm, nav.currentDestination?.id)

        // The next lookup asks no more.
        nav.navigate(R.id.detailDictionaryFm, bundleOf("key_work" to "run"))
        // Idling finishes the navigation so the new detail fragment becomes the host's primary
        // navigation fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The second lookup is a new fragment instance, found through the nav host rather than the
        // earlier reference.
        val again = AppStart.host(fragment.requireActivity() as MainActivity).childFragmentManager.primaryNavigationFragment as DetailDictionaryFragment
        AppStart.await { again.binding.detailDictionary.childCount > 0 }
        // A further idle lets work posted after the cards appear run before the dialog's absence
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.childFragmentManager.findFragmentByTag("RatingAppDialog"))
    }
}
