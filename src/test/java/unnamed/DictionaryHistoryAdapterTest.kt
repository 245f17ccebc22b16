/*
 * Drives DictionaryHistoryAdapter without a screen. With two words, the list is 3 rows long: the
 * words at positions 0 and 1, and the view-all row at 2. Each row is created and bound by hand and
 * then clicked, so the test checks which callback each row calls. Turning showViewAll off drops
 * the last row.
 */
package unnamed

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Dictionary history list: the words, then a "view all" row (left out on the full history screen); a tap on a word or on that row calls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryHistoryAdapterTest {
    @Test
    fun wordsThenViewAllRow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var opened: Any? = null
        var viewAll = 0
        // The first lambda is called from the view-all row; the second receives the word tapped.
        val adapter = DictionaryHistoryAdapter({ viewAll++ }, { opened = it })
        val words = listOf("happy", "sad").map { DictionaryModel(it, "", emptyList(), emptyList(), emptyList(), emptyList(), false) }
        adapter.submitList(words)
        assertEquals(3, adapter.itemCount)
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // The view type for position 1 makes a word row bound to the second word.
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        assertEquals(words[1], opened)
        // Position 2, one past the last word, is the view-all row.
        val last = adapter.createViewHolder(parent, adapter.getItemViewType(2)).also { adapter.bindViewHolder(it, 2) }
        last.itemView.performClick()
        assertEquals(1, viewAll)
        adapter.showViewAll = false
        // Without the view-all row, the count equals the number of words.
        assertEquals(2, adapter.itemCount)
    }
}
