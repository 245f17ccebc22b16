// ViewBinding of item_history_dic: a dictionary history row (the word and its divider).
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHistoryDicBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvWork;
    public final View viewStroke;

    public ItemHistoryDicBinding(ConstraintLayout root, AppCompatTextView tvWork, View viewStroke) {
        this.root = root;
        this.tvWork = tvWork;
        this.viewStroke = viewStroke;
    }
}
