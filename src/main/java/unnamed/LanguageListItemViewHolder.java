/*
 * Pairs a language row's ImageTextItemBinding with its LanguageListAdapter and gives the binding's
 * root to RecyclerView as the row's item view; no listeners are set here.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A language row of LanguageListAdapter. */
public final class LanguageListItemViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final ImageTextItemBinding binding;

    public LanguageListItemViewHolder(LanguageListAdapter adapter, ImageTextItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
