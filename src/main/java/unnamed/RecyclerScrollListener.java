/*
 * Scroll callback base: subclasses must handle onScrolled, while onScrollStateChanged does nothing
 * by default.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
