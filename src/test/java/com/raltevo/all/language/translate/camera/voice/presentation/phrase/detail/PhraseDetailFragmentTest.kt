/*
 * Drives the phrase detail screen for the essentials topic under Robolectric. The fragment is
 * opened with the topic title as its argument. The test waits on its list and lays that list out
 * by hand, clicks one phrase row, and follows the speak button of the expanded row through the
 * speech engine's init callback. The local settle helper pairs each wait with a fixed measure and
 * layout, so that view holders exist for the adapter positions looked up next.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail

import android.speech.tts.TextToSpeech
import android.view.View
import androidx.core.os.bundleOf
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import unnamed.PhraseDetailAdapter

/** A phrasebook topic: its phrases are listed, and a tapped phrase opens with its translation, ready to be spoken. */
@RunWith(RobolectricTestRunner::class)
class PhraseDetailFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @Test
    fun aTappedPhraseOpensTranslated() {
        val title = RuntimeEnvironment.getApplication().getString(R.string.title_essentials)
        val fragment = AppStart.open(R.id.phraseDetailFragment, bundleOf("key_phrase" to title)) as PhraseDetailFragment
        val list = fragment.binding.phraseDetailList
        val adapter = list.adapter as PhraseDetailAdapter
        // The explicit measure and layout after each wait bind view holders for the current list.
        // Without them, findViewHolderForAdapterPosition can return null and the !! below throws.
        fun settle(done: () -> Boolean) {
            AppStart.await(done)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        settle { adapter.itemCount == 10 }
        assertEquals(10, adapter.itemCount)

        // The row is found by its string resource rather than by position, so its index comes from
        // indexOf on the same current list.
        val hello = adapter.currentList.first { it.stringId == R.string.essentials_hello }
        list.findViewHolderForAdapterPosition(adapter.currentList.indexOf(hello))!!.itemView.performClick()
        settle { adapter.currentList.any { it.isExpanded && it.translateText == "Hola" } }
        val opened = adapter.currentList.single { it.isExpanded }
        assertEquals(fragment.getString(R.string.essentials_hello) to "Hola", opened.localText to opened.translateText)

        // Speech that ends without having started (the engine has no Spanish voice) lets the speak button go.
        val speak = { list.findViewHolderForAdapterPosition(adapter.currentList.indexOf(opened))!!.itemView.requireViewById<View>(R.id.imvSpeak) }
        speak().performClick()
        assertTrue(speak().isSelected)
        // The speak click has already selected the button. The selection only clears after the
        // engine's init callback, which is fired here through the shadow of the last created
        // TextToSpeech.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        settle { !speak().isSelected }
        assertFalse(speak().isSelected)
    }
}
