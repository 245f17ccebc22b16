// View holder of the dictionary history list's "view all" row.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LastItemViewHolder extends RecyclerView.ViewHolder {
    public final DictionaryHistoryAdapter adapter;

    public LastItemViewHolder(DictionaryHistoryAdapter adapter, ItemLastHistoryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
    }
}
