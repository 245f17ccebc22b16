/*
 * Holds the views of a list layout: its LinearLayoutCompat root, which getRoot() returns as a
 * plain View, and the RecyclerView inside it. Both are fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat rootView;

    public ListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.rootView = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
