// ViewBinding of item_last_history: the "view all" row closing the dictionary history list.
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLastHistoryBinding {
    public final ConstraintLayout root;

    public ItemLastHistoryBinding(ConstraintLayout root) {
        this.root = root;
    }
}
