/*
 * Checks the AI-model picker list under Robolectric. It binds an AiModelAdapter to a two-column
 * grid in a themed activity, submits two models, forces one layout pass, then reads the bound
 * rows. Only the first model is built with isSelected = true, and the test expects only its row
 * view to be selected. Clicking the second row must reach the adapter's lambda with exactly that
 * model. The list has to be in the activity and laid out before any view holder exists for
 * positions 0 and 1.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AiModelAdapter
import unnamed.BindingViewHolder
import unnamed.setupAdapter

/** The AI-model picker: its grid shows the models with the current one selected, and a tap hands the picked model on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectModelListTest {
    @Test
    fun theGridShowsTheModelsAndATapPicksOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            // The theme has to be set on the not-yet-created activity, because setup() then runs
            // onCreate, which applies it.
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val expert = ItemAIModel(1, "expert", "", "", "free", 0, "Translate expert", "Fast", isSelected = true)
        val gpt = ItemAIModel(2, "gpt", "", "", "pro", 5, "GPT", "Natural tone")
        val picked = mutableListOf<ItemAIModel>()
        // Wired as SelectModelDialog wires it: a two-column grid, a pick goes to the dialog's handler.
        val adapter = AiModelAdapter { picked += it }
        val list = RecyclerView(activity)
        list.setupAdapter(adapter, GridLayoutManager(activity, 2))
        activity.setContentView(list)
        adapter.submitList(listOf(expert, gpt))
        // The test does not rely on the adapter reporting both items synchronously. It waits up to
        // 200 rounds, each a 5 ms sleep plus a main-looper drain, and does nothing more once
        // itemCount reaches 2.
        repeat(200) { if (adapter.itemCount < 2) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() } }
        // No real frame runs here, so view holders only exist after an explicit measure and
        // layout. At 1080 px wide, two columns give 540 px each, and 2000 px of height leaves room
        // for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)

        // If a position was not laid out, the lookup returns null and the cast throws. This makes
        // the test fail loudly instead of checking nothing.
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it) as BindingViewHolder }
        assertEquals(listOf("Translate expert", "GPT"), rows.map { it.binding.titleView.text.toString() })
        assertEquals("Natural tone", rows[1].binding.descriptionView.text.toString())
        assertTrue(rows[0].itemView.isSelected)
        assertFalse(rows[1].itemView.isSelected)

        rows[1].itemView.performClick()
        // Any work the click posts to the main thread has to run before the picked list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(gpt), picked)
    }
}
