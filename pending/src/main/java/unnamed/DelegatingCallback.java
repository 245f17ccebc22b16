package unnamed;

/**
 *  Wraps a {@link ItemHandler} and forwards calls to it.
 */
public final class DelegatingCallback implements ItemCallback {
   public final ItemHandler target;

   public DelegatingCallback(ItemHandler handler) {
      this.target = handler;
   }

   /**
    * Passes the item and index through unchanged, and exceptions from the handler propagate.
    */
   @Override
   public final void onItem(CallbackItem item, int i) {
      this.target.handle(item, i);
   }
}
