/*
 * Contract for a component bound to a MenuBuilder. It adds and removes items, filters which item
 * info it accepts, takes a selection listener, reports an id, and saves and restores its state as
 * a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface SavableComponent {
   void bind(MenuBuilder menu, boolean closeAll);

   boolean addItem(MenuItemRecord item);

   boolean accepts(MenuItemInfo info);

   void setListener(SelectionHandler listener);

   boolean removeItem(MenuItemRecord item);

   void setLocked(boolean locked);

   boolean isEmpty();

   void initialize(Context context, MenuBuilder menu);

   int getId();

   void restoreState(Parcelable state);

   Parcelable saveState();
}
