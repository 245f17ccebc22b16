package unnamed;

/**
 * Keeps the binding with the holder and passes the binding's root view to the superclass.
 */
public final class BindingViewHolder extends androidx.recyclerview.widget.j {
   public final ItemViewBinding binding;
   public BindingViewHolder(ItemViewBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
