/*
 * Item holder whose view is the binding's root, keeping its adapter and binding for later use.
 */
package unnamed;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.j {
   public final ItemAdapter owner;
   public final ItemBinding binding;

   public ItemViewHolder3(ItemAdapter owner, ItemBinding binding) {
      super(binding.getRoot());
      this.owner = owner;
      this.binding = binding;
   }
}
