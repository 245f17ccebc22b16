/*
 * Holds a ModelItemBinding for a RecyclerView row and uses the binding's root view as the item
 * view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final ModelItemBinding binding;
   public BindingViewHolder(ModelItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
