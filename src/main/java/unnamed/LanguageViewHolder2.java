package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A language row of LanguageListAdapter. */
public final class LanguageViewHolder2 extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final ImageTextItemBinding binding;

    public LanguageViewHolder2(LanguageListAdapter adapter, ImageTextItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
