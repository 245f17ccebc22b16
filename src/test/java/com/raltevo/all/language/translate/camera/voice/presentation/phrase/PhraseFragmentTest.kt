/*
 * Opens PhraseFragment through AppStart with the translate server rule and checks the phrasebook
 * in three steps on one screen. First it checks the topic list in PhraseAdapter. Then a typed
 * search switches the screen to the rclSearchPhrase list backed by PhraseSearchAdapter. Last,
 * closing the search brings the topics back, and a tapped topic navigates to phraseDetailFragment.
 * Each step waits with AppStart.await for asynchronous list updates before asserting.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.model.PhraseModel
import com.raltevo.all.language.translate.camera.voice.model.TitleModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PhraseAdapter
import unnamed.PhraseSearchAdapter

/** The phrasebook: its topics are listed, a typed word finds its phrases translated into the target language, and a tapped topic opens. */
@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    /**
     * Topic rows exist as child views only after a measure and layout. An exact 6000 px height
     * lays out far more rows than a screen-high list would.
     */
    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
    }

    @Test
    fun topicsAreListedSearchedAndOpened() {
        val fragment = AppStart.open(R.id.phraseFragment) as PhraseFragment
        val essentials = fragment.getString(R.string.title_essentials)
        val topics = fragment.binding.phraseRecycleView
        val topicAdapter = topics.adapter as PhraseAdapter
        // Items with iconId 2 are left out; the rest are the topics counted and searched by title.
        fun titles() = (0 until topicAdapter.itemCount).map { topicAdapter.getItem(it) as PhraseModel }.filter { it.iconId != 2 }.map { it.title }
        // The result of await is ignored here, so the assertEquals that follows is what fails if
        // 16 topics never appear.
        AppStart.await { titles().size == 16 }
        assertEquals(16, titles().size)
        assertTrue(essentials in titles())

        // Setting the text alone, with no button press, is expected to start the search.
        fragment.binding.edtPhrase.setText("Hello")
        val found = fragment.binding.rclSearchPhrase.adapter as PhraseSearchAdapter
        // Search results are a title row followed by phrase rows. Index 0 is the Essentials title,
        // and index 1 is the phrase for Hello, whose translateText the server gives as Hola.
        AppStart.await { (found.currentList.getOrNull(1) as? PhraseDetailModel)?.translateText == "Hola" }
        assertEquals(View.VISIBLE, fragment.binding.rclSearchPhrase.visibility)
        assertEquals(View.GONE, fragment.binding.phraseRecycleView.visibility)
        assertEquals(TitleModel(essentials), found.currentList[0])
        assertEquals("Hola", (found.currentList[1] as PhraseDetailModel).translateText)

        // Closing the search brings the topics back; a tapped topic opens its phrases.
        fragment.binding.btClose.performClick()
        AppStart.await { topics.visibility == View.VISIBLE }
        lay(topics)
        // Rows are picked by their phraseText label among the laid-out children; first throws if
        // the Essentials row is not among them.
        val row = (0 until topics.childCount).map { topics.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.phraseText)?.text == essentials }
        row.performClick()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        AppStart.await { nav.currentDestination?.id == R.id.phraseDetailFragment }
        assertEquals(R.id.phraseDetailFragment, nav.currentDestination?.id)
        // The tapped topic's title reaches the detail screen as the key_phrase argument.
        assertEquals(essentials, nav.currentBackStackEntry?.arguments?.getString("key_phrase"))
    }
}
