package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list its adapter and layout manager (a vertical list unless one is passed). */
fun RecyclerView.setupAdapter(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/** Scrolls to the last item; does nothing while the list is empty. */
fun RecyclerView.scrollToBottom() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}
