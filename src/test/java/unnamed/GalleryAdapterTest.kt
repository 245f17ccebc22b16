/*
 * Puts GalleryAdapter on a RecyclerView whose GridLayoutManager starts with 2 columns. The
 * adapter's changes once attached are then checked: 3 columns, a view type per item, and a span
 * size per item. Clicking a bound photo row must hand that same ImageModel to the pick callback.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elnetec.imagepicker.images.ImageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Gallery grid: photos take one of three columns, the banner row the whole row; a tap on a photo picks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryAdapterTest {
    @Test
    fun photoTapPicksItAndBannerSpansTheRow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks of LifecycleRegistry; this lifecycle is
            // never moved past its initial state.
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        var picked: ImageModel? = null
        val adapter = GalleryAdapter(owner.lifecycle) { picked = it }
        val photo = ImageModel(7L, "a.jpg", 0L, Uri.parse("content://media/external/images/media/7"), 0L, null, 120, 10, 10, "Camera")
        // The default ImageModel() is the second item, which the asserts below treat as the banner
        // row.
        adapter.submitList(listOf(photo, ImageModel()))
        val grid = RecyclerView(app).apply { layoutManager = GridLayoutManager(app, 2) }
        grid.adapter = adapter
        val layout = grid.layoutManager as GridLayoutManager
        // The manager was built with 2 columns, so attaching the adapter must have set the count
        // to 3.
        assertEquals(3, layout.spanCount)
        // The photo gets view type 2 and the default item view type 1.
        assertEquals(listOf(2, 1), (0..1).map { adapter.getItemViewType(it) })
        // A photo fills 1 of the 3 columns, and the banner fills all 3.
        assertEquals(listOf(1, 3), (0..1).map { layout.spanSizeLookup.getSpanSize(it) })
        val row = adapter.createViewHolder(grid, 2).also { adapter.bindViewHolder(it, 0) }
        row.itemView.performClick()
        // assertSame needs the very object that was submitted, not an equal copy.
        assertSame(photo, picked)
    }
}
