/*
 * Holds the row types of the select-to-delete history list. A header holder uses its whole view as
 * the title text. A history holder keeps its adapter and its item binding, whose views are the
 * languages, both texts, a divider and the check mark.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// The select-to-delete list's rows (SelectHistoryAdapter).
final class SelectHistoryRows {
    /**
     * A namespace only; the private constructor keeps it from being instantiated.
     */
    private SelectHistoryRows() {
    }
}

/** A date header row: its title. */
final class HeaderViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;

    HeaderViewHolder(View view) {
        super(view);
        // The cast requires the header row's view to be a TextView itself; any other view throws
        // ClassCastException.
        this.titleView = (TextView) view;
    }
}

/** A history row of the select-to-delete list. */
final class HistoryViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Kept so the row can reach the adapter that owns it.
     */
    final SelectHistoryAdapter adapter;
    final HistoryItemBinding binding;

    HistoryViewHolder2(SelectHistoryAdapter adapter, HistoryItemBinding binding) {
        // The binding's root becomes the holder's itemView, so the binding must be built before
        // the holder.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}

/** Binding of layout/item_select_history.xml: the languages, both texts and the check mark. */
final class HistoryItemBinding implements ViewBinding {
    final ConstraintLayout root;
    final View divider;
    final AppCompatImageView checkImage;
    final AppCompatTextView fromLanguageView;
    final AppCompatTextView fromTextView;
    final AppCompatTextView toLanguageView;
    final AppCompatTextView toTextView;
    final int kind;

    HistoryItemBinding(ConstraintLayout root, View divider, AppCompatImageView checkImage, AppCompatTextView fromLanguageView,
                       AppCompatTextView fromTextView, AppCompatTextView toLanguageView, AppCompatTextView toTextView, int kind) {
        this.root = root;
        this.divider = divider;
        this.checkImage = checkImage;
        this.fromLanguageView = fromLanguageView;
        this.fromTextView = fromTextView;
        this.toLanguageView = toLanguageView;
        this.toTextView = toTextView;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that HistoryViewHolder2 uses as its itemView.
        return root;
    }
}
