/*
 * Runs the history adapter under Robolectric, with a plain Application in place of the app's own.
 * The test submits a day key and one saved translation. It then creates and binds a holder for
 * each position by hand, with no layout pass. It checks the text each holder shows, then clicks,
 * stars and long-presses the row and checks what each callback recorded.
 */
package unnamed

import android.app.Application
import android.os.Parcelable
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved translations list: a day header, then the row with its text and translation; a tap opens it, the star flips its favourite, a long press asks to remove. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationHistoryAdapterTest {
    @Test
    fun headerThenRowWithItsActions() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, and the state stays
            // INITIALIZED throughout the test.
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val opened = mutableListOf<Parcelable>()
        val starred = mutableListOf<Parcelable>()
        var removeAsked = 0
        val adapter = TranslationHistoryAdapter(owner.lifecycle, { opened += it }, { starred += it }, { removeAsked++ })
        val item = HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.SPANISH, "hello", "hola")
        // Position 0 is the header and position 1 the row, and getItemViewType picks the layout
        // for each.
        adapter.submitList(listOf(DateKey("Today"), item))
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // The header holder's root view is the TextView itself, so it is cast rather than looked
        // up by id.
        val header = adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Today", (header.itemView as TextView).text.toString())
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertEquals("hola", row.itemView.requireViewById<TextView>(R.id.tvTranslatedText).text.toString())
        row.itemView.requireViewById<android.view.View>(R.id.itemLayout).performClick()
        row.itemView.requireViewById<android.view.View>(R.id.imvFavorite).performClick()
        row.itemView.requireViewById<android.view.View>(R.id.itemLayout).performLongClick()
        assertEquals(listOf<Parcelable>(item), opened)
        // The star callback receives the item with isFavorite set to true, and the two are
        // compared by value.
        assertEquals(listOf<Parcelable>(item.copy(isFavorite = true)), starred)
        assertEquals(1, removeAsked)
    }
}
