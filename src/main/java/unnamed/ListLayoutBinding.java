/*
 * View binding for a layout whose root is a LinearLayoutCompat containing a RecyclerView. getRoot
 * returns that linear layout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {

    public final LinearLayoutCompat layout;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(LinearLayoutCompat layout,
                             RecyclerView recyclerView) {
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return layout;
    }

}
