/*
 * Builds PhraseSearchAdapter with four lambdas that record their calls, and feeds it a topic title
 * followed by one phrase that is already expanded. A real RecyclerView lays out both rows. The
 * test checks the title text and that the expanded row shows its extra section and hides its
 * divider. It then clicks the row and its speak, copy and share buttons, and checks the order of
 * the calls and their arguments.
 */
package unnamed

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.model.TitleModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Phrasebook search: a topic title, then its phrase; a tap asks to open it, an opened phrase shows its translation and speaks, copies or shares it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhraseSearchAdapterTest {
    @Test
    fun phraseOpensAndHandsOnItsTranslation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val calls = mutableListOf<String>()
        val adapter = PhraseSearchAdapter(
            expandCollapseListener = { phrase, position -> calls += "open ${phrase.localText} $position" },
            playVoiceListener = { calls += "speak $it" },
            copyListener = { calls += "copy $it" },
            shareListener = { calls += "share $it" },
        )
        // isExpanded = true is what makes llPhraseExtra visible and the divider gone in the
        // assertions below.
        val phrase = PhraseDetailModel(1, "Good morning", "Buenos días", isExpanded = true)
        adapter.setData(listOf(TitleModel("Greetings"), phrase))
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        parent.adapter = adapter
        // measure(0, 0) passes UNSPECIFIED specs; the 1000×2000 layout binds both rows, and
        // findViewHolderForAdapterPosition returns only holders that have been laid out.
        parent.measure(0, 0); parent.layout(0, 0, 1000, 2000)
        // The title holder is created and bound by hand to check binding at position 0 without
        // going through layout.
        val title = adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Greetings", (title.itemView as TextView).text.toString())
        val row = parent.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.llPhraseExtra).visibility)
        assertEquals(View.GONE, row.requireViewById<View>(R.id.divider).visibility)
        row.performClick()
        listOf(R.id.btnSpeak, R.id.btnCopy, R.id.btnShare).forEach { row.requireViewById<View>(it).performClick() }
        // The open call gets the phrase's source text and adapter position 1, which is after the
        // title; the other three get the translated text.
        assertEquals(listOf("open Good morning 1", "speak Buenos días", "copy Buenos días", "share Buenos días"), calls)
    }
}
