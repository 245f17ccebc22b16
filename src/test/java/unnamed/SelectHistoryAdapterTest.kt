/*
 * Feeds SelectHistoryAdapter a date header followed by one history entry and lays them out in a
 * RecyclerView inside a real activity. The test checks that the header row shows its date text and
 * that the entry row shows the source and translated texts. A tap on the entry passes the callback
 * a copy of the model with isSelected flipped from false to true.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.SelectHistoryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Select-to-delete list: a date header over its entries; a tap reports the entry with its selection flipped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectHistoryAdapterTest {
    @Test
    fun headerRowsAndATapThatFlipsTheSelection() {
        // The AppCompat theme is set before setup creates the activity, so rows inflated from it
        // resolve AppCompat attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val tapped = mutableListOf<SelectHistoryModel>()
        val adapter = SelectHistoryAdapter { tapped += it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Starts unselected (false), so the tap below should report true.
        val cat = SelectHistoryModel(false, HistoryModel(1L, false, LanguageModel.ENGLISH, LanguageModel.JAPANESE, "cat", "neko"))
        adapter.submitList(listOf(DateKey("Today"), cat))
        // Gives a submitted list that arrives on a later main-looper turn time to land before
        // measuring.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(2) }
        // Exact specs of 1080×2000 make the list lay out both rows, so
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)

        assertEquals("Today", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("cat" to "neko", row.requireViewById<TextView>(R.id.tvFromText).text.toString() to row.requireViewById<TextView>(R.id.tvToText).text.toString())
        row.performClick()
        // The model is compared with data-class equality, so a copy with only isSelected changed
        // matches the reported item.
        assertEquals(listOf(cat.copy(isSelected = true)), tapped)
    }
}
