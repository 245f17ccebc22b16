package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Puts an adapter on a vertical list, keeping cacheSize rows off screen for reuse. */
object EmojiCompatListener {
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, cacheSize: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setItemViewCacheSize(cacheSize)
        recyclerView.adapter = adapter
    }
}
