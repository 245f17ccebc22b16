/*
 * Row holder that keeps a row's binding and its owning adapter, and hands the binding's root view
 * to RecyclerView as the item view.
 */
package unnamed;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DictionaryHistoryAdapter adapter;
    public final ItemHistoryDicBinding itemBinding;

    public ItemViewHolder(DictionaryHistoryAdapter adapter, ItemHistoryDicBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = adapter;
        this.itemBinding = itemBinding;
    }
}
